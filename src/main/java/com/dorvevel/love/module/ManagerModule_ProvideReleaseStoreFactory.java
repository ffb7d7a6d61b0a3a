/*
 * Obtains the ReleaseStore from ManagerModule.INSTANCE for the given ReleaseRepository, so the
 * store is built on that repository; checkNotNullFromProvides rejects a null result before it is
 * returned.
 */
package com.dorvevel.love.module;

import com.dorvevel.love.screen.discover.ReleaseStore;
import com.dorvevel.repository.release.ReleaseRepository;

import dagger.internal.Preconditions;

public final class ManagerModule_ProvideReleaseStoreFactory {
  public static ReleaseStore provideReleaseStore(ReleaseRepository repository) {
    ReleaseStore releaseStore = ManagerModule.INSTANCE.provideReleaseStore(repository);
    Preconditions.checkNotNullFromProvides(releaseStore);
    return releaseStore;
  }
}
