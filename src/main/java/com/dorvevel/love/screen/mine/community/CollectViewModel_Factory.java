/*
 * Builds CollectViewModel objects for Dagger. get() pulls a ReleaseRepository from the stored
 * provider on each call and passes it to newInstance(), which calls the constructor.
 */
package com.dorvevel.love.screen.mine.community;

import com.dorvevel.repository.release.ReleaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  public CollectViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectViewModel get() {
    // The provider is queried again each time; a value that is not a ReleaseRepository fails this
    // cast with ClassCastException.
    return newInstance((ReleaseRepository) repositoryProvider.get());
  }

  public static CollectViewModel_Factory create(
      Provider repositoryProvider) {
    return new CollectViewModel_Factory(repositoryProvider);
  }

  public static CollectViewModel newInstance(ReleaseRepository repository) {
    return new CollectViewModel(repository);
  }
}
