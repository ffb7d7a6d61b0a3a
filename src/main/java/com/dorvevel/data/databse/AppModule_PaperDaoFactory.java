/*
 * Hands out the PaperDao that AppModule.INSTANCE gets from the given database, throwing via
 * checkNotNullFromProvides if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.PaperDao;

import dagger.internal.Preconditions;

public final class AppModule_PaperDaoFactory {
  public static PaperDao paperDao(AppDatabase db) {
    PaperDao paperDao = AppModule.INSTANCE.paperDao(db);
    Preconditions.checkNotNullFromProvides(paperDao);
    return paperDao;
  }
}
