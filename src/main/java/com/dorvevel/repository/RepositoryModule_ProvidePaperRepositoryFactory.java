/*
 * Produces a PaperRepository from a PaperDao and a PaperService that get() fetches from its
 * providers and passes to RepositoryModule.INSTANCE. The providers are stored untouched at
 * construction, lookups happen per call with no caching, and a null from the module is turned into
 * a NullPointerException.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.paper.PaperService;
import com.dorvevel.data.dao.PaperDao;
import com.dorvevel.repository.paper.PaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaperRepositoryFactory implements Factory {
  private final Provider paperDaoProvider;

  private final Provider paperServiceProvider;

  public RepositoryModule_ProvidePaperRepositoryFactory(Provider paperDaoProvider,
      Provider paperServiceProvider) {
    this.paperDaoProvider = paperDaoProvider;
    this.paperServiceProvider = paperServiceProvider;
  }

  @Override
  public PaperRepository get() {
    // Resolves the DAO first, then the service, matching the module method's parameter order.
    return providePaperRepository((PaperDao) paperDaoProvider.get(), (PaperService) paperServiceProvider.get());
  }

  public static RepositoryModule_ProvidePaperRepositoryFactory create(
      Provider paperDaoProvider, Provider paperServiceProvider) {
    return new RepositoryModule_ProvidePaperRepositoryFactory(paperDaoProvider, paperServiceProvider);
  }

  public static PaperRepository providePaperRepository(PaperDao paperDao,
      PaperService paperService) {
    PaperRepository repository = RepositoryModule.INSTANCE.providePaperRepository(paperDao, paperService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
