/*
 * Supplies the DataStoreManager that ManagerModule.INSTANCE builds from the given Context;
 * checkNotNullFromProvides throws before a null manager can reach anything that depends on it.
 */
package com.dorvevel.love.module;

import android.content.Context;

import com.dorvevel.love.datastore.DataStoreManager;

import dagger.internal.Preconditions;

public final class ManagerModule_ProvideDataStoreManagerFactory {
  public static DataStoreManager provideDataStoreManager(Context context) {
    DataStoreManager dataStoreManager = ManagerModule.INSTANCE.provideDataStoreManager(context);
    Preconditions.checkNotNullFromProvides(dataStoreManager);
    return dataStoreManager;
  }
}
