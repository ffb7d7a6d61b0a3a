/*
 * Supplies a DiscoverRepository: get() fetches a DiscoverDao and a DiscoverService from the
 * providers set at construction and hands them to RepositoryModule.INSTANCE. Construction does no
 * work beyond storing the providers, so lookups wait until get(), and the static provider method
 * throws if the module yields null.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.discover.DiscoverService;
import com.dorvevel.data.dao.DiscoverDao;
import com.dorvevel.repository.discover.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDiscoverRepositoryFactory implements Factory {
  /**
   * Expected to yield a DiscoverDao; the raw type defers that check to the cast in get().
   */
  private final Provider discoverDaoProvider;

  private final Provider discoverServiceProvider;

  public RepositoryModule_ProvideDiscoverRepositoryFactory(
      Provider discoverDaoProvider,
      Provider discoverServiceProvider) {
    this.discoverDaoProvider = discoverDaoProvider;
    this.discoverServiceProvider = discoverServiceProvider;
  }

  @Override
  public DiscoverRepository get() {
    return provideDiscoverRepository((DiscoverDao) discoverDaoProvider.get(),
        (DiscoverService) discoverServiceProvider.get());
  }

  public static RepositoryModule_ProvideDiscoverRepositoryFactory create(
      Provider discoverDaoProvider,
      Provider discoverServiceProvider) {
    return new RepositoryModule_ProvideDiscoverRepositoryFactory(discoverDaoProvider, discoverServiceProvider);
  }

  public static DiscoverRepository provideDiscoverRepository(DiscoverDao discoverDao,
      DiscoverService discoverService) {
    DiscoverRepository repository = RepositoryModule.INSTANCE.provideDiscoverRepository(discoverDao, discoverService);
    // Dagger's null check for provider methods; it throws NullPointerException on a null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
