/*
 * Hands out the AlbumPhotoDao that AppModule.INSTANCE gets from the given AppDatabase, throwing
 * via checkNotNullFromProvides on a null result.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.AlbumPhotoDao;

import dagger.internal.Preconditions;

public final class AppModule_AlbumPhotoDaoFactory {
  public static AlbumPhotoDao albumPhotoDao(AppDatabase db) {
    AlbumPhotoDao albumPhotoDao = AppModule.INSTANCE.albumPhotoDao(db);
    Preconditions.checkNotNullFromProvides(albumPhotoDao);
    return albumPhotoDao;
  }
}
