/*
 * Creates ListViewModel objects for Dagger from three providers: a ListRepository, a
 * ListRecordRepository and a WorkManager. The constructor and create() only store the providers.
 * get() resolves all three on each call and hands them to newInstance(), which passes them to the
 * ListViewModel constructor in that fixed order.
 */
package com.dorvevel.love.screen.list;

import androidx.work.WorkManager;

import com.dorvevel.repository.list.ListRecordRepository;
import com.dorvevel.repository.list.ListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListViewModel_Factory implements Factory {
  /**
   * The provider fields are raw Provider types, so only the casts in get() check the types of the
   * values they return.
   */
  private final Provider repositoryProvider;

  private final Provider recordRepositoryProvider;

  private final Provider workManagerProvider;

  public ListViewModel_Factory(Provider repositoryProvider,
      Provider recordRepositoryProvider,
      Provider workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ListViewModel get() {
    // All three providers are queried again on every call, in argument order; a value of the wrong
    // type throws ClassCastException before any view model is built.
    return newInstance((ListRepository) repositoryProvider.get(),
        (ListRecordRepository) recordRepositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static ListViewModel_Factory create(Provider repositoryProvider,
      Provider recordRepositoryProvider,
      Provider workManagerProvider) {
    return new ListViewModel_Factory(repositoryProvider, recordRepositoryProvider, workManagerProvider);
  }

  /**
   * This is the direct construction path; it does no extra work beyond calling the constructor.
   */
  public static ListViewModel newInstance(ListRepository repository,
      ListRecordRepository recordRepository, WorkManager workManager) {
    return new ListViewModel(repository, recordRepository, workManager);
  }
}
