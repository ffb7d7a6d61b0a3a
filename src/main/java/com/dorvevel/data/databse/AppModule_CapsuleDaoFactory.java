/*
 * Supplies the CapsuleDao that AppModule.INSTANCE reads from the given AppDatabase, throwing
 * through checkNotNullFromProvides when it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.CapsuleDao;

import dagger.internal.Preconditions;

public final class AppModule_CapsuleDaoFactory {
  public static CapsuleDao capsuleDao(AppDatabase db) {
    CapsuleDao capsuleDao = AppModule.INSTANCE.capsuleDao(db);
    Preconditions.checkNotNullFromProvides(capsuleDao);
    return capsuleDao;
  }
}
