/*
 * Builds WorksViewModel objects for Dagger. get() pulls a ReleaseRepository from the stored
 * provider on each call and passes it to newInstance(), which calls the constructor.
 */
package com.dorvevel.love.screen.mine.community;

import com.dorvevel.repository.release.ReleaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  public WorksViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorksViewModel get() {
    // The provider is asked again every time; a value that is not a ReleaseRepository fails this
    // cast with ClassCastException.
    return newInstance((ReleaseRepository) repositoryProvider.get());
  }

  public static WorksViewModel_Factory create(Provider repositoryProvider) {
    return new WorksViewModel_Factory(repositoryProvider);
  }

  public static WorksViewModel newInstance(ReleaseRepository repository) {
    return new WorksViewModel(repository);
  }
}
