/*
 * Builds a CourseRepository from a CourseService, a CourseDao and a CourseChapterDao. get()
 * resolves the three providers in that order and passes the results to RepositoryModule.INSTANCE
 * through the static provideCourseRepository, which refuses a null repository. Here the service
 * comes first, ahead of both DAOs, matching the module method.
 */
package com.dorvevel.repository;

import dagger.internal.Preconditions;

import com.dorvevel.data.api.course.CourseService;
import com.dorvevel.data.dao.CourseChapterDao;
import com.dorvevel.data.dao.CourseDao;
import com.dorvevel.repository.course.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCourseRepositoryFactory implements Factory {
  private final Provider courseServiceProvider;

  private final Provider courseDaoProvider;

  private final Provider courseChapterDaoProvider;

  /**
   * Provider order is service, DAO, chapter DAO; passing them in another order compiles, since the
   * types are raw, but get() then fails with ClassCastException.
   */
  public RepositoryModule_ProvideCourseRepositoryFactory(
      Provider courseServiceProvider, Provider courseDaoProvider,
      Provider courseChapterDaoProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.courseDaoProvider = courseDaoProvider;
    this.courseChapterDaoProvider = courseChapterDaoProvider;
  }

  @Override
  public CourseRepository get() {
    // Each call resolves all three providers, so any provider failure surfaces here before the
    // module is reached.
    return provideCourseRepository((CourseService) courseServiceProvider.get(), (CourseDao) courseDaoProvider.get(),
        (CourseChapterDao) courseChapterDaoProvider.get());
  }

  public static RepositoryModule_ProvideCourseRepositoryFactory create(
      Provider courseServiceProvider, Provider courseDaoProvider,
      Provider courseChapterDaoProvider) {
    return new RepositoryModule_ProvideCourseRepositoryFactory(courseServiceProvider, courseDaoProvider, courseChapterDaoProvider);
  }

  public static CourseRepository provideCourseRepository(CourseService courseService,
      CourseDao courseDao, CourseChapterDao courseChapterDao) {
    CourseRepository repository = RepositoryModule.INSTANCE.provideCourseRepository(courseService, courseDao, courseChapterDao);
    // A null from the module is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
