/*
 * Produces a CapsuleRepository from a CapsuleDao and a CapsuleService, obtained from providers
 * when get() runs and passed to RepositoryModule.INSTANCE. Creation goes through create() or the
 * constructor, which only store the providers, so no dependency is resolved until get().
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.capsule.CapsuleService;
import com.dorvevel.data.dao.CapsuleDao;
import com.dorvevel.repository.capsule.CapsuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCapsuleRepositoryFactory implements Factory {
  private final Provider capsuleDaoProvider;

  private final Provider capsuleServiceProvider;

  public RepositoryModule_ProvideCapsuleRepositoryFactory(
      Provider capsuleDaoProvider,
      Provider capsuleServiceProvider) {
    this.capsuleDaoProvider = capsuleDaoProvider;
    this.capsuleServiceProvider = capsuleServiceProvider;
  }

  @Override
  public CapsuleRepository get() {
    // The raw provider results are cast here; each call asks both providers anew and builds
    // through the module again.
    return provideCapsuleRepository((CapsuleDao) capsuleDaoProvider.get(),
        (CapsuleService) capsuleServiceProvider.get());
  }

  public static RepositoryModule_ProvideCapsuleRepositoryFactory create(
      Provider capsuleDaoProvider,
      Provider capsuleServiceProvider) {
    return new RepositoryModule_ProvideCapsuleRepositoryFactory(capsuleDaoProvider, capsuleServiceProvider);
  }

  public static CapsuleRepository provideCapsuleRepository(CapsuleDao capsuleDao,
      CapsuleService capsuleService) {
    CapsuleRepository repository = RepositoryModule.INSTANCE.provideCapsuleRepository(capsuleDao, capsuleService);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
