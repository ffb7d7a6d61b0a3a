/*
 * Builds CourseViewModel instances from a CourseRepository and a WorkManager held by two
 * providers. get asks both providers again on every call and hands the results to newInstance,
 * which callers that already hold both objects can also call directly.
 */
package com.dorvevel.love.screen.course;

import androidx.work.WorkManager;

import com.dorvevel.repository.course.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider workManagerProvider;

  public CourseViewModel_Factory(Provider repositoryProvider,
      Provider workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public CourseViewModel get() {
    // The raw providers are cast here, so a provider returning another type fails with
    // ClassCastException at this call.
    return newInstance((CourseRepository) repositoryProvider.get(), (WorkManager) workManagerProvider.get());
  }

  public static CourseViewModel_Factory create(Provider repositoryProvider,
      Provider workManagerProvider) {
    return new CourseViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static CourseViewModel newInstance(CourseRepository repository, WorkManager workManager) {
    return new CourseViewModel(repository, workManager);
  }
}
