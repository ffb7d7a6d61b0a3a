/*
 * Creates a LoverRepository: get() resolves a LoverService, then a LoverDao, from the stored
 * providers and hands both to RepositoryModule.INSTANCE. The static provideLoverRepository lets
 * callers skip the providers when they already hold both objects. On either path a null from the
 * module throws instead of being returned.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.lover.LoverService;
import com.dorvevel.data.dao.LoverDao;
import com.dorvevel.repository.lover.LoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoverRepositoryFactory implements Factory {
  private final Provider loverServiceProvider;

  private final Provider loverDaoProvider;

  public RepositoryModule_ProvideLoverRepositoryFactory(
      Provider loverServiceProvider, Provider loverDaoProvider) {
    this.loverServiceProvider = loverServiceProvider;
    this.loverDaoProvider = loverDaoProvider;
  }

  @Override
  public LoverRepository get() {
    // With raw providers, the casts here are the only type check; a mismatch throws
    // ClassCastException.
    return provideLoverRepository((LoverService) loverServiceProvider.get(), (LoverDao) loverDaoProvider.get());
  }

  public static RepositoryModule_ProvideLoverRepositoryFactory create(
      Provider loverServiceProvider, Provider loverDaoProvider) {
    return new RepositoryModule_ProvideLoverRepositoryFactory(loverServiceProvider, loverDaoProvider);
  }

  public static LoverRepository provideLoverRepository(LoverService loverService,
      LoverDao loverDao) {
    LoverRepository repository = RepositoryModule.INSTANCE.provideLoverRepository(loverService, loverDao);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
