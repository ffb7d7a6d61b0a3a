/*
 * Creates WishViewModel instances for Dagger from three stored providers. Each get() call takes
 * one value from each provider and passes all three through newInstance, so every call builds a
 * new view model.
 */
package com.dorvevel.love.screen.wish;

import androidx.work.WorkManager;

import com.dorvevel.repository.wish.WishRecordRepository;
import com.dorvevel.repository.wish.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider recordRepositoryProvider;

  private final Provider workManagerProvider;

  public WishViewModel_Factory(Provider repositoryProvider,
      Provider recordRepositoryProvider,
      Provider workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WishViewModel get() {
    // Values are taken in constructor order: WishRepository, then WishRecordRepository, then
    // WorkManager. Because the providers are untyped, passing the two repository providers to
    // create() in swapped order still compiles. That mistake only shows up here, at run time, as a
    // ClassCastException.
    return newInstance((WishRepository) repositoryProvider.get(),
        (WishRecordRepository) recordRepositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static WishViewModel_Factory create(Provider repositoryProvider,
      Provider recordRepositoryProvider,
      Provider workManagerProvider) {
    return new WishViewModel_Factory(repositoryProvider, recordRepositoryProvider, workManagerProvider);
  }

  public static WishViewModel newInstance(WishRepository repository,
      WishRecordRepository recordRepository, WorkManager workManager) {
    return new WishViewModel(repository, recordRepository, workManager);
  }
}
