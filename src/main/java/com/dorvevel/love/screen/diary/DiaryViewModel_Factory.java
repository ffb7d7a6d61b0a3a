package com.dorvevel.love.screen.diary;

import androidx.work.WorkManager;

import com.dorvevel.repository.diary.DiaryRepository;

import k0.d;

import l0.a_2;

public final class DiaryViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  private final a_2 workManagerProvider;

  public DiaryViewModel_Factory(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Reads both providers on every call and builds a new DiaryViewModel each time. A mismatched
   * provider type fails the cast.
   */
  @Override
  public DiaryViewModel get() {
    return newInstance((DiaryRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static DiaryViewModel_Factory create(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    return new DiaryViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  /**
   * Builds the view model directly from the given arguments, without going through any provider.
   */
  public static DiaryViewModel newInstance(DiaryRepository repository, WorkManager workManager) {
    return new DiaryViewModel(repository, workManager);
  }
}
