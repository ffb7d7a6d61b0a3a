/*
 * Builds MainViewModel instances from four providers. Each get() pulls a LoginRepository,
 * ReleaseStore, ReleaseRepository and DataStoreManager and passes them to newInstance. create() is
 * a static wrapper over the constructor, and newInstance can also be called directly with ready
 * objects.
 */
package com.dorvevel.love;

import com.dorvevel.love.datastore.DataStoreManager;
import com.dorvevel.love.screen.discover.ReleaseStore;
import com.dorvevel.repository.login.LoginRepository;
import com.dorvevel.repository.release.ReleaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory {
  /**
   * The providers are raw-typed, so a provider of the wrong type shows up only as a
   * ClassCastException inside get(), not at construction.
   */
  private final Provider repositoryProvider;

  private final Provider storeProvider;

  private final Provider releaseRepositoryProvider;

  private final Provider dataStoreManagerProvider;

  public MainViewModel_Factory(Provider repositoryProvider,
      Provider storeProvider,
      Provider releaseRepositoryProvider,
      Provider dataStoreManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.releaseRepositoryProvider = releaseRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are fetched in constructor order on every call. Whether each call yields new
    // objects or shared ones depends on the providers, not on this factory.
    return newInstance((LoginRepository) repositoryProvider.get(), (ReleaseStore) storeProvider.get(),
        (ReleaseRepository) releaseRepositoryProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider repositoryProvider,
      Provider storeProvider,
      Provider releaseRepositoryProvider,
      Provider dataStoreManagerProvider) {
    return new MainViewModel_Factory(repositoryProvider, storeProvider, releaseRepositoryProvider, dataStoreManagerProvider);
  }

  public static MainViewModel newInstance(LoginRepository repository, ReleaseStore store,
      ReleaseRepository releaseRepository, DataStoreManager dataStoreManager) {
    return new MainViewModel(repository, store, releaseRepository, dataStoreManager);
  }
}
