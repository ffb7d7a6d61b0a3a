/*
 * Builds CapsuleViewModel instances from a CapsuleRepository and a WorkManager held by two
 * providers. get asks both providers again on every call and hands the results to newInstance,
 * which callers that already hold both objects can also call directly.
 */
package com.dorvevel.love.screen.capsule;

import androidx.work.WorkManager;

import com.dorvevel.repository.capsule.CapsuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapsuleViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider workManagerProvider;

  public CapsuleViewModel_Factory(Provider repositoryProvider,
      Provider workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public CapsuleViewModel get() {
    // The raw providers are cast here, so a provider returning another type fails with
    // ClassCastException at this call.
    return newInstance((CapsuleRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static CapsuleViewModel_Factory create(Provider repositoryProvider,
      Provider workManagerProvider) {
    return new CapsuleViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static CapsuleViewModel newInstance(CapsuleRepository repository, WorkManager workManager) {
    return new CapsuleViewModel(repository, workManager);
  }
}
