package com.dorvevel.love.screen.time;

import androidx.work.WorkManager;

import com.dorvevel.repository.time.TimeRepository;

import k0.d;

import l0.a_2;

/**
 * Builds a new TimeViewModel on every get(). Nothing is cached here, so each call yields a
 * separate instance.
 */
public final class TimeViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  private final a_2 workManagerProvider;

  public TimeViewModel_Factory(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public TimeViewModel get() {
    // Both fields are resolved on every call, repository first. A value of another type fails its
    // cast with ClassCastException.
    return newInstance((TimeRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static TimeViewModel_Factory create(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    return new TimeViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static TimeViewModel newInstance(TimeRepository repository, WorkManager workManager) {
    return new TimeViewModel(repository, workManager);
  }
}
