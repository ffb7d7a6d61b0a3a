/*
 * Supplies a ListRepository by resolving a ListService and a ListDao from two providers on each
 * get() and building through RepositoryModule.INSTANCE. The factory stores only the providers, so
 * it never caches a repository, and the static method throws rather than return null.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.list.ListService;
import com.dorvevel.data.dao.ListDao;
import com.dorvevel.repository.list.ListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideListRepositoryFactory implements Factory {
  private final Provider listServiceProvider;

  private final Provider listDaoProvider;

  public RepositoryModule_ProvideListRepositoryFactory(Provider listServiceProvider,
      Provider listDaoProvider) {
    this.listServiceProvider = listServiceProvider;
    this.listDaoProvider = listDaoProvider;
  }

  @Override
  public ListRepository get() {
    // A provider returning the wrong type fails on this cast with ClassCastException.
    return provideListRepository((ListService) listServiceProvider.get(), (ListDao) listDaoProvider.get());
  }

  public static RepositoryModule_ProvideListRepositoryFactory create(
      Provider listServiceProvider, Provider listDaoProvider) {
    return new RepositoryModule_ProvideListRepositoryFactory(listServiceProvider, listDaoProvider);
  }

  public static ListRepository provideListRepository(ListService listService, ListDao listDao) {
    ListRepository repository = RepositoryModule.INSTANCE.provideListRepository(listService, listDao);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
