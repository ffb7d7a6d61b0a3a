/*
 * Builds a ReleaseRepository from a ReleaseDao, a ReleaseService and a LoverService. get()
 * resolves the three providers in that order and passes the results to RepositoryModule.INSTANCE,
 * whose result must be non-null or a NullPointerException is thrown. The repository thus depends
 * on a LoverService as well as its own release service.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.lover.LoverService;
import com.dorvevel.data.api.release.ReleaseService;
import com.dorvevel.data.dao.ReleaseDao;
import com.dorvevel.repository.release.ReleaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReleaseRepositoryFactory implements Factory {
  private final Provider daoProvider;

  private final Provider serviceProvider;

  /**
   * Supplies the LoverService as the third constructor argument; swapping it with serviceProvider
   * compiles but makes the cast in get() fail.
   */
  private final Provider loverServiceProvider;

  public RepositoryModule_ProvideReleaseRepositoryFactory(Provider daoProvider,
      Provider serviceProvider,
      Provider loverServiceProvider) {
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.loverServiceProvider = loverServiceProvider;
  }

  @Override
  public ReleaseRepository get() {
    // All three lookups happen on every call, in DAO, service, lover-service order.
    return provideReleaseRepository((ReleaseDao) daoProvider.get(), (ReleaseService) serviceProvider.get(),
        (LoverService) loverServiceProvider.get());
  }

  public static RepositoryModule_ProvideReleaseRepositoryFactory create(
      Provider daoProvider, Provider serviceProvider,
      Provider loverServiceProvider) {
    return new RepositoryModule_ProvideReleaseRepositoryFactory(daoProvider, serviceProvider, loverServiceProvider);
  }

  public static ReleaseRepository provideReleaseRepository(ReleaseDao dao,
      ReleaseService service, LoverService loverService) {
    ReleaseRepository repository = RepositoryModule.INSTANCE.provideReleaseRepository(dao, service, loverService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
