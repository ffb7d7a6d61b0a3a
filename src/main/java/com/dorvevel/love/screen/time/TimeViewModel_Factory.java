/*
 * Creates TimeViewModel instances for Dagger. The constructor stores the two providers. Each get()
 * call takes a TimeRepository and a WorkManager from them and passes both through newInstance, so
 * every call builds a new view model.
 */
package com.dorvevel.love.screen.time;

import androidx.work.WorkManager;

import com.dorvevel.repository.time.TimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider workManagerProvider;

  public TimeViewModel_Factory(Provider repositoryProvider,
      Provider workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public TimeViewModel get() {
    // Providers here are untyped, so each result is cast to the constructor's parameter type. A
    // provider that yields another type fails at this line with ClassCastException.
    return newInstance((TimeRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static TimeViewModel_Factory create(Provider repositoryProvider,
      Provider workManagerProvider) {
    return new TimeViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static TimeViewModel newInstance(TimeRepository repository, WorkManager workManager) {
    return new TimeViewModel(repository, workManager);
  }
}
