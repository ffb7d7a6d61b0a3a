/*
 * Builds CourseSyncDataWorker instances. get draws a CourseRepository from the stored
 * courseRepositoryProvider on each call and passes it, with the Context and WorkerParameters, to
 * newInstance, which calls the constructor.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.course.CourseRepository;

import javax.inject.Provider;

public final class CourseSyncDataWorker_Factory {
    public CourseSyncDataWorker_Factory(Provider courseRepositoryProvider) {
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public static CourseSyncDataWorker_Factory create(Provider courseRepositoryProvider) {
        return new CourseSyncDataWorker_Factory(courseRepositoryProvider);
    }

    public static CourseSyncDataWorker newInstance(Context appContext, WorkerParameters workerParams,
                                                   CourseRepository courseRepository) {
        return new CourseSyncDataWorker(appContext, workerParams, courseRepository);
    }

    private final Provider courseRepositoryProvider;

    public CourseSyncDataWorker get(Context appContext, WorkerParameters workerParams) {
        // The raw provider's result is cast here, so a value of any other type throws
        // ClassCastException.
        return newInstance(appContext, workerParams, (CourseRepository) courseRepositoryProvider.get());
    }
}
