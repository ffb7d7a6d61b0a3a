/*
 * Hands out the CourseDao that AppModule.INSTANCE gets from the given database, throwing via
 * checkNotNullFromProvides if it is null.
 */
package com.dorvevel.data.databse;

import com.dorvevel.data.dao.CourseDao;

import dagger.internal.Preconditions;

public final class AppModule_CourseDaoFactory {
  public static CourseDao courseDao(AppDatabase db) {
    CourseDao courseDao = AppModule.INSTANCE.courseDao(db);
    Preconditions.checkNotNullFromProvides(courseDao);
    return courseDao;
  }
}
