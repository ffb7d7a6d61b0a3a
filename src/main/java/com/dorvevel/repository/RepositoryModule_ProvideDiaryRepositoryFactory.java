/*
 * Creates a DiaryRepository by resolving a DiaryDao and a DiaryService from two stored providers
 * and giving them to RepositoryModule.INSTANCE. The factory holds only the providers, so every
 * get() call builds through the module afresh, and a null from the module throws instead of being
 * returned.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.diary.DiaryService;
import com.dorvevel.data.dao.DiaryDao;
import com.dorvevel.repository.diary.DiaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDiaryRepositoryFactory implements Factory {
  private final Provider diaryDaoProvider;

  private final Provider diaryServiceProvider;

  public RepositoryModule_ProvideDiaryRepositoryFactory(Provider diaryDaoProvider,
      Provider diaryServiceProvider) {
    this.diaryDaoProvider = diaryDaoProvider;
    this.diaryServiceProvider = diaryServiceProvider;
  }

  @Override
  public DiaryRepository get() {
    // Casts the raw provider results; a mismatched provider fails here with ClassCastException.
    return provideDiaryRepository((DiaryDao) diaryDaoProvider.get(), (DiaryService) diaryServiceProvider.get());
  }

  public static RepositoryModule_ProvideDiaryRepositoryFactory create(
      Provider diaryDaoProvider, Provider diaryServiceProvider) {
    return new RepositoryModule_ProvideDiaryRepositoryFactory(diaryDaoProvider, diaryServiceProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static DiaryRepository provideDiaryRepository(DiaryDao diaryDao,
      DiaryService diaryService) {
    DiaryRepository repository = RepositoryModule.INSTANCE.provideDiaryRepository(diaryDao, diaryService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
