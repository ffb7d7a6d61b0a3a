/*
 * Hands out the AlbumDao that AppModule.INSTANCE gets from the given database, throwing via
 * checkNotNullFromProvides if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.AlbumDao;

import dagger.internal.Preconditions;

public final class AppModule_AlbumDaoFactory {
  public static AlbumDao albumDao(AppDatabase db) {
    AlbumDao albumDao = AppModule.INSTANCE.albumDao(db);
    Preconditions.checkNotNullFromProvides(albumDao);
    return albumDao;
  }
}
