/*
 * Supplies a TimeRepository: get() takes a TimeDao and a TimeService from the stored providers and
 * hands them to RepositoryModule.INSTANCE. The factory caches no repository, so each call builds
 * through the module again, and a null return from the module is rejected with
 * NullPointerException.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.time.TimeService;
import com.dorvevel.data.dao.TimeDao;
import com.dorvevel.repository.time.TimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTimeRepositoryFactory implements Factory {
  private final Provider timeDaoProvider;

  private final Provider timeServiceProvider;

  public RepositoryModule_ProvideTimeRepositoryFactory(Provider timeDaoProvider,
      Provider timeServiceProvider) {
    this.timeDaoProvider = timeDaoProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public TimeRepository get() {
    // Both raw provider results are cast here; a wrong-typed provider throws ClassCastException.
    return provideTimeRepository((TimeDao) timeDaoProvider.get(), (TimeService) timeServiceProvider.get());
  }

  public static RepositoryModule_ProvideTimeRepositoryFactory create(
      Provider timeDaoProvider, Provider timeServiceProvider) {
    return new RepositoryModule_ProvideTimeRepositoryFactory(timeDaoProvider, timeServiceProvider);
  }

  public static TimeRepository provideTimeRepository(TimeDao timeDao, TimeService timeService) {
    TimeRepository repository = RepositoryModule.INSTANCE.provideTimeRepository(timeDao, timeService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
