/*
 * Returns the AppDatabase that AppModule.INSTANCE.provideDatabase builds from the given Context,
 * rejecting a null result through checkNotNullFromProvides.
 */
package com.dorvevel.data.databse;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDatabaseFactory {
  public static AppDatabase provideDatabase(Context app) {
    AppDatabase appDatabase = AppModule.INSTANCE.provideDatabase(app);
    Preconditions.checkNotNullFromProvides(appDatabase);
    return appDatabase;
  }
}
