package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.diary.DiaryService;
import com.dorvevel.data.dao.DiaryDao;
import com.dorvevel.repository.diary.DiaryRepository;

import k0.d;

import l0.a_2;

/**
 * Supplies DiaryRepository. The DAO provider comes before the service provider in both the
 * constructor and create().
 */
public final class RepositoryModule_ProvideDiaryRepositoryFactory implements d {
  private final a_2 diaryDaoProvider;

  private final a_2 diaryServiceProvider;

  public RepositoryModule_ProvideDiaryRepositoryFactory(a_2 diaryDaoProvider,
      a_2 diaryServiceProvider) {
    this.diaryDaoProvider = diaryDaoProvider;
    this.diaryServiceProvider = diaryServiceProvider;
  }

  @Override
  public DiaryRepository get() {
    // Each call reads both providers anew. A provider of another type fails here with
    // ClassCastException.
    return provideDiaryRepository((DiaryDao) diaryDaoProvider.get(), (DiaryService) diaryServiceProvider.get());
  }

  public static RepositoryModule_ProvideDiaryRepositoryFactory create(
      a_2 diaryDaoProvider, a_2 diaryServiceProvider) {
    return new RepositoryModule_ProvideDiaryRepositoryFactory(diaryDaoProvider, diaryServiceProvider);
  }

  /**
   * Static variant for callers that already hold a DAO and a service.
   */
  public static DiaryRepository provideDiaryRepository(DiaryDao diaryDao,
      DiaryService diaryService) {
    DiaryRepository repository = RepositoryModule.INSTANCE.provideDiaryRepository(diaryDao, diaryService);
    b.m(repository);
    return repository;
  }
}
