/*
 * Builds DiaryViewModel instances from a DiaryRepository and a WorkManager held by two providers.
 * get asks both providers again on every call and hands the results to newInstance, which callers
 * that already hold both objects can also call directly.
 */
package com.dorvevel.love.screen.diary;

import androidx.work.WorkManager;

import com.dorvevel.repository.diary.DiaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider workManagerProvider;

  public DiaryViewModel_Factory(Provider repositoryProvider,
      Provider workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DiaryViewModel get() {
    // The raw providers are cast here, so a provider returning another type fails with
    // ClassCastException at this call.
    return newInstance((DiaryRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static DiaryViewModel_Factory create(Provider repositoryProvider,
      Provider workManagerProvider) {
    return new DiaryViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static DiaryViewModel newInstance(DiaryRepository repository, WorkManager workManager) {
    return new DiaryViewModel(repository, workManager);
  }
}
