/*
 * Gets the WorkManager from ManagerModule.INSTANCE for the given Application and passes it through
 * checkNotNullFromProvides, which throws if the module returned null.
 */
package com.dorvevel.love.module;

import android.app.Application;
import androidx.work.WorkManager;

import dagger.internal.Preconditions;

public final class ManagerModule_ProvideWorkManagerFactory {
  public static WorkManager provideWorkManager(Application application) {
    WorkManager workManager = ManagerModule.INSTANCE.provideWorkManager(application);
    Preconditions.checkNotNullFromProvides(workManager);
    return workManager;
  }
}
