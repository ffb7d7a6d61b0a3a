/*
 * Supplies the CourseChapterDao that AppModule.INSTANCE obtains from the given AppDatabase,
 * throwing through checkNotNullFromProvides when the module returns null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.CourseChapterDao;

import dagger.internal.Preconditions;

public final class AppModule_CourseChapterDaoFactory {
  public static CourseChapterDao courseChapterDao(AppDatabase db) {
    CourseChapterDao courseChapterDao = AppModule.INSTANCE.courseChapterDao(db);
    Preconditions.checkNotNullFromProvides(courseChapterDao);
    return courseChapterDao;
  }
}
