/*
 * Returns AppModule.INSTANCE's AuthDao for the given database, with checkNotNullFromProvides
 * throwing if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.AuthDao;

import dagger.internal.Preconditions;

public final class AppModule_AuthDaoFactory {
  public static AuthDao authDao(AppDatabase db) {
    AuthDao authDao = AppModule.INSTANCE.authDao(db);
    Preconditions.checkNotNullFromProvides(authDao);
    return authDao;
  }
}
