package com.dorvevel.love.screen.mine.community;

import com.dorvevel.repository.release.ReleaseRepository;

import k0.d;

import l0.a_2;

/**
 * Builds WorksViewModel from a ReleaseRepository provider.
 */
public final class WorksViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  public WorksViewModel_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorksViewModel get() {
    // The provider is read again on each call, so every get() returns a new ViewModel. A provider
    // of the wrong type fails at this cast.
    return newInstance((ReleaseRepository) repositoryProvider.get());
  }

  public static WorksViewModel_Factory create(a_2 repositoryProvider) {
    return new WorksViewModel_Factory(repositoryProvider);
  }

  public static WorksViewModel newInstance(ReleaseRepository repository) {
    return new WorksViewModel(repository);
  }
}
