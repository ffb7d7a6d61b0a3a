/*
 * Creates this package's DiscoverViewModel for Dagger from three providers: a ReleaseRepository, a
 * DiscoverRepository and a WorkManager. The constructor and create() only store them. get()
 * resolves all three on every call and passes them, in that order, through newInstance() to the
 * DiscoverViewModel constructor.
 */
package com.dorvevel.love.screen.mine.community;

import androidx.work.WorkManager;

import com.dorvevel.repository.discover.DiscoverRepository;
import com.dorvevel.repository.release.ReleaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory {
  /**
   * Despite its generic name, this provider must supply the ReleaseRepository; the
   * DiscoverRepository comes from the next field.
   */
  private final Provider repositoryProvider;

  private final Provider discoverRepositoryProvider;

  private final Provider workManagerProvider;

  public DiscoverViewModel_Factory(Provider repositoryProvider,
      Provider discoverRepositoryProvider,
      Provider workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Each provider is queried anew on every call. A value of the wrong type throws
    // ClassCastException before construction, and swapping the first two providers would fail here
    // in the same way.
    return newInstance((ReleaseRepository) repositoryProvider.get(),
        (DiscoverRepository) discoverRepositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static DiscoverViewModel_Factory create(Provider repositoryProvider,
      Provider discoverRepositoryProvider,
      Provider workManagerProvider) {
    return new DiscoverViewModel_Factory(repositoryProvider, discoverRepositoryProvider, workManagerProvider);
  }

  public static DiscoverViewModel newInstance(ReleaseRepository repository,
      DiscoverRepository discoverRepository, WorkManager workManager) {
    return new DiscoverViewModel(repository, discoverRepository, workManager);
  }
}
