package com.dorvevel.love.screen.list;

import androidx.work.WorkManager;

import com.dorvevel.repository.list.ListRecordRepository;
import com.dorvevel.repository.list.ListRepository;

import k0.d;

import l0.a_2;

/**
 * Builds ListViewModel from three providers, and each one is read again on every get().
 */
public final class ListViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  private final a_2 recordRepositoryProvider;

  private final a_2 workManagerProvider;

  public ListViewModel_Factory(a_2 repositoryProvider,
      a_2 recordRepositoryProvider,
      a_2 workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ListViewModel get() {
    // The arguments must follow newInstance's order: list repository, then record repository, then
    // WorkManager. Passing the providers in the wrong order only shows up at run time, as a
    // ClassCastException.
    return newInstance((ListRepository) repositoryProvider.get(),
        (ListRecordRepository) recordRepositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static ListViewModel_Factory create(a_2 repositoryProvider,
      a_2 recordRepositoryProvider,
      a_2 workManagerProvider) {
    return new ListViewModel_Factory(repositoryProvider, recordRepositoryProvider, workManagerProvider);
  }

  public static ListViewModel newInstance(ListRepository repository,
      ListRecordRepository recordRepository, WorkManager workManager) {
    return new ListViewModel(repository, recordRepository, workManager);
  }
}
