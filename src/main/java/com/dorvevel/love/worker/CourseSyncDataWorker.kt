/*
 * Runs the course sync as a WorkManager job that Hilt builds, calling sync and then syncChapter on
 * the injected repository.
 */
package com.dorvevel.love.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvevel.repository.course.CourseRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * 同步数据
 */
@HiltWorker
class CourseSyncDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val courseRepository: CourseRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // syncChapter starts only after sync returns; an exception from either call escapes
        // doWork, skips any later call and fails the run.
        courseRepository.sync()
        courseRepository.syncChapter()
        return Result.success()
    }
}
