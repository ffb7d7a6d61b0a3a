/*
 * Creates PaperViewModel instances for Dagger. The constructor stores the two providers. Each
 * get() call takes a PaperRepository and a WorkManager from them and passes both through
 * newInstance, so nothing is cached and every call returns a new view model.
 */
package com.dorvevel.love.screen.paper;

import androidx.work.WorkManager;

import com.dorvevel.repository.paper.PaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperViewModel_Factory implements Factory {
  private final Provider paperRepositoryProvider;

  private final Provider workManagerProvider;

  public PaperViewModel_Factory(Provider paperRepositoryProvider,
      Provider workManagerProvider) {
    this.paperRepositoryProvider = paperRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PaperViewModel get() {
    // Both provider results are cast at run time. A provider that yields the wrong type fails here
    // with ClassCastException, not at construction.
    return newInstance((PaperRepository) paperRepositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static PaperViewModel_Factory create(Provider paperRepositoryProvider,
      Provider workManagerProvider) {
    return new PaperViewModel_Factory(paperRepositoryProvider, workManagerProvider);
  }

  public static PaperViewModel newInstance(PaperRepository paperRepository,
      WorkManager workManager) {
    return new PaperViewModel(paperRepository, workManager);
  }
}
