/*
 * Supplies the DiscoverDao that AppModule.INSTANCE reads from the given AppDatabase, throwing
 * through checkNotNullFromProvides when it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.DiscoverDao;

import dagger.internal.Preconditions;

public final class AppModule_DiscoverDaoFactory {
  public static DiscoverDao discoverDao(AppDatabase db) {
    DiscoverDao discoverDao = AppModule.INSTANCE.discoverDao(db);
    Preconditions.checkNotNullFromProvides(discoverDao);
    return discoverDao;
  }
}
