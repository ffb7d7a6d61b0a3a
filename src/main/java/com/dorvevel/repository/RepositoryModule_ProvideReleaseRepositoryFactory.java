package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.lover.LoverService;
import com.dorvevel.data.api.release.ReleaseService;
import com.dorvevel.data.dao.ReleaseDao;
import com.dorvevel.repository.release.ReleaseRepository;

import k0.d;

import l0.a_2;

/**
 * Builds ReleaseRepository from its own DAO and service plus the LoverService, so it also depends
 * on the lover API.
 */
public final class RepositoryModule_ProvideReleaseRepositoryFactory implements d {
  private final a_2 daoProvider;

  private final a_2 serviceProvider;

  private final a_2 loverServiceProvider;

  public RepositoryModule_ProvideReleaseRepositoryFactory(a_2 daoProvider,
      a_2 serviceProvider,
      a_2 loverServiceProvider) {
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.loverServiceProvider = loverServiceProvider;
  }

  @Override
  public ReleaseRepository get() {
    // All three providers are read anew on each call, and nothing is cached.
    return provideReleaseRepository((ReleaseDao) daoProvider.get(), (ReleaseService) serviceProvider.get(),
        (LoverService) loverServiceProvider.get());
  }

  /**
   * Order is DAO, release service, lover service. Both services share the provider type, so
   * swapping them compiles and fails only at the casts in get().
   */
  public static RepositoryModule_ProvideReleaseRepositoryFactory create(
      a_2 daoProvider, a_2 serviceProvider,
      a_2 loverServiceProvider) {
    return new RepositoryModule_ProvideReleaseRepositoryFactory(daoProvider, serviceProvider, loverServiceProvider);
  }

  public static ReleaseRepository provideReleaseRepository(ReleaseDao dao,
      ReleaseService service, LoverService loverService) {
    ReleaseRepository repository = RepositoryModule.INSTANCE.provideReleaseRepository(dao, service, loverService);
    b.m(repository);
    return repository;
  }
}
