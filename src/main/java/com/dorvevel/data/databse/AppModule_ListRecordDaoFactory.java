/*
 * Supplies the ListRecordDao that AppModule.INSTANCE obtains from the given AppDatabase, throwing
 * through checkNotNullFromProvides when the module returns null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.ListRecordDao;

import dagger.internal.Preconditions;

public final class AppModule_ListRecordDaoFactory {
  public static ListRecordDao listRecordDao(AppDatabase db) {
    ListRecordDao listRecordDao = AppModule.INSTANCE.listRecordDao(db);
    Preconditions.checkNotNullFromProvides(listRecordDao);
    return listRecordDao;
  }
}
