package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.discover.DiscoverService;
import com.dorvevel.data.dao.DiscoverDao;
import com.dorvevel.repository.discover.DiscoverRepository;

import k0.d;

import l0.a_2;

/**
 * Supplies DiscoverRepository from a DAO provider and a service provider, DAO first. Both stay
 * unread until get().
 */
public final class RepositoryModule_ProvideDiscoverRepositoryFactory implements d {
  private final a_2 discoverDaoProvider;

  private final a_2 discoverServiceProvider;

  public RepositoryModule_ProvideDiscoverRepositoryFactory(
      a_2 discoverDaoProvider,
      a_2 discoverServiceProvider) {
    this.discoverDaoProvider = discoverDaoProvider;
    this.discoverServiceProvider = discoverServiceProvider;
  }

  @Override
  public DiscoverRepository get() {
    // Both providers are read on every call. A mismatched provider throws ClassCastException here
    // rather than when the factory is built.
    return provideDiscoverRepository((DiscoverDao) discoverDaoProvider.get(),
        (DiscoverService) discoverServiceProvider.get());
  }

  public static RepositoryModule_ProvideDiscoverRepositoryFactory create(
      a_2 discoverDaoProvider,
      a_2 discoverServiceProvider) {
    return new RepositoryModule_ProvideDiscoverRepositoryFactory(discoverDaoProvider, discoverServiceProvider);
  }

  public static DiscoverRepository provideDiscoverRepository(DiscoverDao discoverDao,
      DiscoverService discoverService) {
    DiscoverRepository repository = RepositoryModule.INSTANCE.provideDiscoverRepository(discoverDao, discoverService);
    b.m(repository);
    return repository;
  }
}
