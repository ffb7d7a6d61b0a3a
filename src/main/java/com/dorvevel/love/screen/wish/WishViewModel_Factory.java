package com.dorvevel.love.screen.wish;

import androidx.work.WorkManager;

import com.dorvevel.repository.wish.WishRecordRepository;
import com.dorvevel.repository.wish.WishRepository;

import k0.d;

import l0.a_2;

/**
 * Builds a new WishViewModel on every get(). It takes two repositories plus the work manager, with
 * nothing cached between calls.
 */
public final class WishViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  private final a_2 recordRepositoryProvider;

  private final a_2 workManagerProvider;

  public WishViewModel_Factory(a_2 repositoryProvider,
      a_2 recordRepositoryProvider,
      a_2 workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WishViewModel get() {
    // The three fields are resolved in argument order: wish repository, record repository, then
    // work manager. A value of another type fails its cast with ClassCastException.
    return newInstance((WishRepository) repositoryProvider.get(),
        (WishRecordRepository) recordRepositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static WishViewModel_Factory create(a_2 repositoryProvider,
      a_2 recordRepositoryProvider,
      a_2 workManagerProvider) {
    return new WishViewModel_Factory(repositoryProvider, recordRepositoryProvider, workManagerProvider);
  }

  public static WishViewModel newInstance(WishRepository repository,
      WishRecordRepository recordRepository, WorkManager workManager) {
    return new WishViewModel(repository, recordRepository, workManager);
  }
}
