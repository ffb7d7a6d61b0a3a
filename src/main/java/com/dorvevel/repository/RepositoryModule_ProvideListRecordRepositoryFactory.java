package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.list.ListService;
import com.dorvevel.data.dao.ListRecordDao;
import com.dorvevel.repository.list.ListRecordRepository;

import k0.d;

import l0.a_2;

/**
 * Takes the service provider first and the record DAO provider second, the reverse of the album
 * and diary factories.
 */
public final class RepositoryModule_ProvideListRecordRepositoryFactory implements d {
  private final a_2 listServiceProvider;

  private final a_2 listRecordDaoProvider;

  public RepositoryModule_ProvideListRecordRepositoryFactory(
      a_2 listServiceProvider, a_2 listRecordDaoProvider) {
    this.listServiceProvider = listServiceProvider;
    this.listRecordDaoProvider = listRecordDaoProvider;
  }

  @Override
  public ListRecordRepository get() {
    // No caching: each call reads both providers again.
    return provideListRecordRepository((ListService) listServiceProvider.get(),
        (ListRecordDao) listRecordDaoProvider.get());
  }

  /**
   * Both parameters share one declared type, so swapped arguments compile and fail only on the
   * casts in get().
   */
  public static RepositoryModule_ProvideListRecordRepositoryFactory create(
      a_2 listServiceProvider,
      a_2 listRecordDaoProvider) {
    return new RepositoryModule_ProvideListRecordRepositoryFactory(listServiceProvider, listRecordDaoProvider);
  }

  public static ListRecordRepository provideListRecordRepository(ListService listService,
      ListRecordDao listRecordDao) {
    ListRecordRepository repository = RepositoryModule.INSTANCE.provideListRecordRepository(listService, listRecordDao);
    b.m(repository);
    return repository;
  }
}
