/*
 * Runs the capsule sync as a WorkManager job that Hilt builds, calling the repository's sync once
 * with 0 and then once with 1.
 */
package com.dorvevel.love.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvevel.repository.capsule.CapsuleRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * 同步数据
 */
@HiltWorker
class CapsuleSyncDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: CapsuleRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // The two calls run in order: if sync(0) throws, sync(1) never runs and the run counts as
        // failed.
        repository.sync(0)
        repository.sync(1)
        return Result.success()
    }
}
