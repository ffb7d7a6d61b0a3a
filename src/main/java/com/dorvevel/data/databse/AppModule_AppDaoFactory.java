/*
 * Returns AppModule.INSTANCE's AppDao for the given database, with checkNotNullFromProvides
 * throwing if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.AppDao;

import dagger.internal.Preconditions;

public final class AppModule_AppDaoFactory {
  public static AppDao appDao(AppDatabase db) {
    AppDao appDao = AppModule.INSTANCE.appDao(db);
    Preconditions.checkNotNullFromProvides(appDao);
    return appDao;
  }
}
