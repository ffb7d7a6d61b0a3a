/*
 * Supplies the ReleaseDao that AppModule.INSTANCE reads from the given AppDatabase, throwing
 * through checkNotNullFromProvides when it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.ReleaseDao;

import dagger.internal.Preconditions;

public final class AppModule_ReleaseDaoFactory {
  public static ReleaseDao releaseDao(AppDatabase db) {
    ReleaseDao releaseDao = AppModule.INSTANCE.releaseDao(db);
    Preconditions.checkNotNullFromProvides(releaseDao);
    return releaseDao;
  }
}
