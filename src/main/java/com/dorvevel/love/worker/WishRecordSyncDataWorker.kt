/*
 * A WorkManager job that Hilt builds with an injected WishRecordRepository. Each run triggers one
 * repository sync.
 */
package com.dorvevel.love.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvevel.repository.wish.WishRecordRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class WishRecordSyncDataWorker @AssistedInject constructor(@Assisted context: Context, @Assisted params: WorkerParameters, private val repository: WishRecordRepository): CoroutineWorker(context,params) {
    override suspend fun doWork(): Result {
        repository.sync()
        // Success is returned whatever sync() yields, so WorkManager is never asked to retry this
        // work.
        return Result.success()
    }
}
