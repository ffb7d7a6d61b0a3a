package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.lover.LoverService;
import com.dorvevel.data.dao.LoverDao;
import com.dorvevel.repository.lover.LoverRepository;

import k0.d;

import l0.a_2;

/**
 * Builds LoverRepository with the service provider first and the DAO provider second.
 */
public final class RepositoryModule_ProvideLoverRepositoryFactory implements d {
  private final a_2 loverServiceProvider;

  private final a_2 loverDaoProvider;

  public RepositoryModule_ProvideLoverRepositoryFactory(
      a_2 loverServiceProvider, a_2 loverDaoProvider) {
    this.loverServiceProvider = loverServiceProvider;
    this.loverDaoProvider = loverDaoProvider;
  }

  @Override
  public LoverRepository get() {
    // Each call reads both providers. One of the wrong type throws ClassCastException here, not at
    // construction.
    return provideLoverRepository((LoverService) loverServiceProvider.get(), (LoverDao) loverDaoProvider.get());
  }

  public static RepositoryModule_ProvideLoverRepositoryFactory create(
      a_2 loverServiceProvider, a_2 loverDaoProvider) {
    return new RepositoryModule_ProvideLoverRepositoryFactory(loverServiceProvider, loverDaoProvider);
  }

  /**
   * Static form for callers that already hold both instances.
   */
  public static LoverRepository provideLoverRepository(LoverService loverService,
      LoverDao loverDao) {
    LoverRepository repository = RepositoryModule.INSTANCE.provideLoverRepository(loverService, loverDao);
    b.m(repository);
    return repository;
  }
}
