/*
 * Returns AppModule.INSTANCE's ListDao for the given database, with checkNotNullFromProvides
 * throwing if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.ListDao;

import dagger.internal.Preconditions;

public final class AppModule_ListDaoFactory {
  public static ListDao listDao(AppDatabase db) {
    ListDao listDao = AppModule.INSTANCE.listDao(db);
    Preconditions.checkNotNullFromProvides(listDao);
    return listDao;
  }
}
