/*
 * Builds a ListRecordRepository from a ListService and a ListRecordDao, taken from providers
 * whenever get() is called and passed to RepositoryModule.INSTANCE in that order. No instance is
 * kept between calls, and a null result from the module is rejected with a NullPointerException.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.list.ListService;
import com.dorvevel.data.dao.ListRecordDao;
import com.dorvevel.repository.list.ListRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideListRecordRepositoryFactory implements Factory {
  private final Provider listServiceProvider;

  private final Provider listRecordDaoProvider;

  /**
   * Service provider first, DAO provider second, the order the module method expects.
   */
  public RepositoryModule_ProvideListRecordRepositoryFactory(
      Provider listServiceProvider, Provider listRecordDaoProvider) {
    this.listServiceProvider = listServiceProvider;
    this.listRecordDaoProvider = listRecordDaoProvider;
  }

  @Override
  public ListRecordRepository get() {
    // Resolves the service before the DAO; both results are cast from raw Provider values.
    return provideListRecordRepository((ListService) listServiceProvider.get(),
        (ListRecordDao) listRecordDaoProvider.get());
  }

  public static RepositoryModule_ProvideListRecordRepositoryFactory create(
      Provider listServiceProvider,
      Provider listRecordDaoProvider) {
    return new RepositoryModule_ProvideListRecordRepositoryFactory(listServiceProvider, listRecordDaoProvider);
  }

  public static ListRecordRepository provideListRecordRepository(ListService listService,
      ListRecordDao listRecordDao) {
    ListRecordRepository repository = RepositoryModule.INSTANCE.provideListRecordRepository(listService, listRecordDao);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
