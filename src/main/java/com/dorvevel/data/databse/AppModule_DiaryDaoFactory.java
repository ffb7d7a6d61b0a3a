/*
 * Hands out the DiaryDao that AppModule.INSTANCE gets from the given database, throwing via
 * checkNotNullFromProvides if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.DiaryDao;

import dagger.internal.Preconditions;

public final class AppModule_DiaryDaoFactory {
  public static DiaryDao diaryDao(AppDatabase db) {
    DiaryDao diaryDao = AppModule.INSTANCE.diaryDao(db);
    Preconditions.checkNotNullFromProvides(diaryDao);
    return diaryDao;
  }
}
