package com.dorvevel.love.screen.course;

import androidx.work.WorkManager;

import com.dorvevel.repository.course.CourseRepository;

import k0.d;

import l0.a_2;

public final class CourseViewModel_Factory implements d {
  private final a_2 repositoryProvider;

  private final a_2 workManagerProvider;

  public CourseViewModel_Factory(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Reads both providers on every call and builds a new CourseViewModel each time. A mismatched
   * provider type fails the cast.
   */
  @Override
  public CourseViewModel get() {
    return newInstance((CourseRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static CourseViewModel_Factory create(a_2 repositoryProvider,
      a_2 workManagerProvider) {
    return new CourseViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  /**
   * Builds the view model directly from the given arguments, without going through any provider.
   */
  public static CourseViewModel newInstance(CourseRepository repository, WorkManager workManager) {
    return new CourseViewModel(repository, workManager);
  }
}
