/*
 * Supplies the AppManager that ManagerModule.INSTANCE builds from the given Context, throwing via
 * checkNotNullFromProvides if the module returns null.
 */
package com.dorvevel.love.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ManagerModule_ProvideAppManagerFactory {
  public static AppManager provideAppManager(Context context) {
    AppManager appManager = ManagerModule.INSTANCE.provideAppManager(context);
    Preconditions.checkNotNullFromProvides(appManager);
    return appManager;
  }
}
