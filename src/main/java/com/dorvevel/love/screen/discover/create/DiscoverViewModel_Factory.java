/*
 * Builds DiscoverViewModel objects for Dagger. Each get() call pulls a DiscoverRepository from the
 * stored provider and passes it to newInstance(), which simply calls the constructor.
 */
package com.dorvevel.love.screen.discover.create;

import com.dorvevel.repository.discover.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  public DiscoverViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // its own scoping; a value of another type fails this cast with ClassCastException.
    return newInstance((DiscoverRepository) repositoryProvider.get());
  }

  public static DiscoverViewModel_Factory create(
      Provider repositoryProvider) {
    return new DiscoverViewModel_Factory(repositoryProvider);
  }

  public static DiscoverViewModel newInstance(DiscoverRepository repository) {
    return new DiscoverViewModel(repository);
  }
}
