package com.dorvevel.love.screen.capsule;

import androidx.work.WorkManager;

import com.dorvevel.repository.capsule.CapsuleRepository;

import k0.d;

import l0.a_2;

public final class CapsuleViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  private final a_2 workManagerProvider;

  public CapsuleViewModel_Factory(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Each call reads both providers and builds a new CapsuleViewModel. A provider yielding another
   * type fails the cast with ClassCastException.
   */
  @Override
  public CapsuleViewModel get() {
    return newInstance((CapsuleRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static CapsuleViewModel_Factory create(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    return new CapsuleViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  /**
   * Builds the view model directly from the given arguments, without going through any provider.
   */
  public static CapsuleViewModel newInstance(CapsuleRepository repository, WorkManager workManager) {
    return new CapsuleViewModel(repository, workManager);
  }
}
