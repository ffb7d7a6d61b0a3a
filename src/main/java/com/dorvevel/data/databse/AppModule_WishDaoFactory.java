/*
 * Returns AppModule.INSTANCE's WishDao for the given database, with checkNotNullFromProvides
 * throwing if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.WishDao;

import dagger.internal.Preconditions;

public final class AppModule_WishDaoFactory {
  public static WishDao wishDao(AppDatabase db) {
    WishDao wishDao = AppModule.INSTANCE.wishDao(db);
    Preconditions.checkNotNullFromProvides(wishDao);
    return wishDao;
  }
}
