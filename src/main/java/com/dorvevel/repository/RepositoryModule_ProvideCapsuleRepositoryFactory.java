package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.capsule.CapsuleService;
import com.dorvevel.data.dao.CapsuleDao;
import com.dorvevel.repository.capsule.CapsuleRepository;

import k0.d;

import l0.a_2;

/**
 * Supplies CapsuleRepository from a capsule DAO provider and a capsule service provider. Both are
 * held unread until get().
 */
public final class RepositoryModule_ProvideCapsuleRepositoryFactory implements d {
  private final a_2 capsuleDaoProvider;

  private final a_2 capsuleServiceProvider;

  public RepositoryModule_ProvideCapsuleRepositoryFactory(
      a_2 capsuleDaoProvider,
      a_2 capsuleServiceProvider) {
    this.capsuleDaoProvider = capsuleDaoProvider;
    this.capsuleServiceProvider = capsuleServiceProvider;
  }

  @Override
  public CapsuleRepository get() {
    // Both providers are read on each call. A provider of the wrong type throws ClassCastException
    // here.
    return provideCapsuleRepository((CapsuleDao) capsuleDaoProvider.get(),
        (CapsuleService) capsuleServiceProvider.get());
  }

  public static RepositoryModule_ProvideCapsuleRepositoryFactory create(
      a_2 capsuleDaoProvider,
      a_2 capsuleServiceProvider) {
    return new RepositoryModule_ProvideCapsuleRepositoryFactory(capsuleDaoProvider, capsuleServiceProvider);
  }

  /**
   * The static form lets callers build the repository from ready instances without holding a
   * factory.
   */
  public static CapsuleRepository provideCapsuleRepository(CapsuleDao capsuleDao,
      CapsuleService capsuleService) {
    CapsuleRepository repository = RepositoryModule.INSTANCE.provideCapsuleRepository(capsuleDao, capsuleService);
    b.m(repository);
    return repository;
  }
}
