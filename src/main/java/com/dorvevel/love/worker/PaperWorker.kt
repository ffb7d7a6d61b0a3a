/*
 * A WorkManager job that Hilt builds with an injected PaperRepository. Each run calls the
 * repository's sync once and then reports completion.
 */
package com.dorvevel.love.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvevel.repository.paper.PaperRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class PaperWorker @AssistedInject constructor(@Assisted context: Context, @Assisted params: WorkerParameters,private val repository: PaperRepository): CoroutineWorker(context,params) {
    override suspend fun doWork(): Result {
        repository.sync()
        // Success is returned whatever sync() yields, so this worker never asks WorkManager for a
        // retry.
        return Result.success()
    }
}
