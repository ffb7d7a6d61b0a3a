/*
 * Returns AppModule.INSTANCE's NoteDao for the given database, with checkNotNullFromProvides
 * throwing if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.NoteDao;

import dagger.internal.Preconditions;

public final class AppModule_NoteDaoFactory {
  public static NoteDao noteDao(AppDatabase db) {
    NoteDao noteDao = AppModule.INSTANCE.noteDao(db);
    Preconditions.checkNotNullFromProvides(noteDao);
    return noteDao;
  }
}
