package com.dorvevel.love.screen.discover.create;

import com.dorvevel.repository.discover.DiscoverRepository;

import k0.d;

import l0.a_2;

/**
 * Builds the DiscoverViewModel of this package. The one in mine.community shares its simple name
 * but takes other dependencies.
 */
public final class DiscoverViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  public DiscoverViewModel_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // The provider is asked again on each call, so every get() returns a new ViewModel. A provider
    // of the wrong type fails at this cast.
    return newInstance((DiscoverRepository) repositoryProvider.get());
  }

  public static DiscoverViewModel_Factory create(
      a_2 repositoryProvider) {
    return new DiscoverViewModel_Factory(repositoryProvider);
  }

  public static DiscoverViewModel newInstance(DiscoverRepository repository) {
    return new DiscoverViewModel(repository);
  }
}
