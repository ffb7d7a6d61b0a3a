package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.paper.PaperService;
import com.dorvevel.data.dao.PaperDao;
import com.dorvevel.repository.paper.PaperRepository;

import k0.d;

import l0.a_2;

/**
 * Builds PaperRepository with the DAO provider first and the service provider second.
 */
public final class RepositoryModule_ProvidePaperRepositoryFactory implements d {
  private final a_2 paperDaoProvider;

  private final a_2 paperServiceProvider;

  public RepositoryModule_ProvidePaperRepositoryFactory(a_2 paperDaoProvider,
      a_2 paperServiceProvider) {
    this.paperDaoProvider = paperDaoProvider;
    this.paperServiceProvider = paperServiceProvider;
  }

  @Override
  public PaperRepository get() {
    // Both providers are read again on each call.
    return providePaperRepository((PaperDao) paperDaoProvider.get(), (PaperService) paperServiceProvider.get());
  }

  /**
   * Keep that order. Both parameters share one declared type, so swapped arguments compile and
   * fail only on the casts in get().
   */
  public static RepositoryModule_ProvidePaperRepositoryFactory create(
      a_2 paperDaoProvider, a_2 paperServiceProvider) {
    return new RepositoryModule_ProvidePaperRepositoryFactory(paperDaoProvider, paperServiceProvider);
  }

  public static PaperRepository providePaperRepository(PaperDao paperDao,
      PaperService paperService) {
    PaperRepository repository = RepositoryModule.INSTANCE.providePaperRepository(paperDao, paperService);
    b.m(repository);
    return repository;
  }
}
