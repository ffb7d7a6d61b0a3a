/*
 * Runs the diary sync as a WorkManager job that Hilt builds: Hilt injects the repository, and
 * WorkManager supplies the assisted context and parameters.
 */
package com.dorvevel.love.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvevel.repository.diary.DiaryRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * 同步数据
 */
@HiltWorker
class DiarySyncDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: DiaryRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // An exception from sync is not caught here, so it escapes doWork and the run counts as
        // failed.
        repository.sync()
        return Result.success()
    }
}
