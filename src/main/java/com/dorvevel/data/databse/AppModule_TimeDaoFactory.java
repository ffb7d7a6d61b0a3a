/*
 * Returns AppModule.INSTANCE's TimeDao for the given database, with checkNotNullFromProvides
 * throwing if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.TimeDao;

import dagger.internal.Preconditions;

public final class AppModule_TimeDaoFactory {
  public static TimeDao timeDao(AppDatabase db) {
    TimeDao timeDao = AppModule.INSTANCE.timeDao(db);
    Preconditions.checkNotNullFromProvides(timeDao);
    return timeDao;
  }
}
