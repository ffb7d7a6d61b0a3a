/*
 * Supplies the WishRecordDao that AppModule.INSTANCE obtains from the given AppDatabase, throwing
 * through checkNotNullFromProvides when the module returns null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.WishRecordDao;

import dagger.internal.Preconditions;

public final class AppModule_WishRecordDaoFactory {
  public static WishRecordDao wishRecordDao(AppDatabase db) {
    WishRecordDao wishRecordDao = AppModule.INSTANCE.wishRecordDao(db);
    Preconditions.checkNotNullFromProvides(wishRecordDao);
    return wishRecordDao;
  }
}
