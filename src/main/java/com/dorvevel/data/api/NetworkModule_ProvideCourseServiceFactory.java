/*
 * Static provider that obtains a CourseService from NetworkModule.INSTANCE for the given Retrofit
 * and throws when the module returns null.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.course.CourseService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCourseServiceFactory {
  public static CourseService provideCourseService(Retrofit retrofit) {
    CourseService service = NetworkModule.INSTANCE.provideCourseService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
