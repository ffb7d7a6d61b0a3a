package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.time.TimeService;
import com.dorvevel.data.dao.TimeDao;
import com.dorvevel.repository.time.TimeRepository;

import k0.d;

import l0.a_2;

/**
 * Builds TimeRepository with the DAO provider first and the service provider second.
 */
public final class RepositoryModule_ProvideTimeRepositoryFactory implements d {
  private final a_2 timeDaoProvider;

  private final a_2 timeServiceProvider;

  public RepositoryModule_ProvideTimeRepositoryFactory(a_2 timeDaoProvider,
      a_2 timeServiceProvider) {
    this.timeDaoProvider = timeDaoProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public TimeRepository get() {
    // Each call reads both providers again. A mismatched one throws ClassCastException here.
    return provideTimeRepository((TimeDao) timeDaoProvider.get(), (TimeService) timeServiceProvider.get());
  }

  public static RepositoryModule_ProvideTimeRepositoryFactory create(
      a_2 timeDaoProvider, a_2 timeServiceProvider) {
    return new RepositoryModule_ProvideTimeRepositoryFactory(timeDaoProvider, timeServiceProvider);
  }

  /**
   * Static form for callers that already hold a DAO and a service.
   */
  public static TimeRepository provideTimeRepository(TimeDao timeDao, TimeService timeService) {
    TimeRepository repository = RepositoryModule.INSTANCE.provideTimeRepository(timeDao, timeService);
    b.m(repository);
    return repository;
  }
}
