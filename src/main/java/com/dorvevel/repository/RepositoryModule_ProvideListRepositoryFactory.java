package com.dorvevel.repository;

import G.b;

import com.dorvevel.data.api.list.ListService;
import com.dorvevel.data.dao.ListDao;
import com.dorvevel.repository.list.ListRepository;

import k0.d;

import l0.a_2;

/**
 * Service first, then DAO, as in the list record factory. It takes the same ListService but builds
 * a ListRepository over ListDao.
 */
public final class RepositoryModule_ProvideListRepositoryFactory implements d {
  private final a_2 listServiceProvider;

  private final a_2 listDaoProvider;

  public RepositoryModule_ProvideListRepositoryFactory(a_2 listServiceProvider,
      a_2 listDaoProvider) {
    this.listServiceProvider = listServiceProvider;
    this.listDaoProvider = listDaoProvider;
  }

  @Override
  public ListRepository get() {
    // Both providers are read on every call. A mismatched provider throws ClassCastException here.
    return provideListRepository((ListService) listServiceProvider.get(), (ListDao) listDaoProvider.get());
  }

  public static RepositoryModule_ProvideListRepositoryFactory create(
      a_2 listServiceProvider, a_2 listDaoProvider) {
    return new RepositoryModule_ProvideListRepositoryFactory(listServiceProvider, listDaoProvider);
  }

  public static ListRepository provideListRepository(ListService listService, ListDao listDao) {
    ListRepository repository = RepositoryModule.INSTANCE.provideListRepository(listService, listDao);
    b.m(repository);
    return repository;
  }
}
