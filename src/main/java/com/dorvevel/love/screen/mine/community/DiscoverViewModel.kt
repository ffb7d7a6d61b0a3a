/*
 * Exposes two paged streams, one of release entries and one of discover entries, each backed by a
 * repository paging source. It also enqueues one-off WorkManager sync jobs for each kind and looks
 * up or deletes discover entries by id. Each Pager flow is built once per view model instance.
 */
package com.dorvevel.love.screen.mine.community

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.DiscoverEntity
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.love.worker.DiscoverSyncDataWorker
import com.dorvevel.love.worker.ReleaseSyncDataWorker
import com.dorvevel.repository.discover.DiscoverRepository
import com.dorvevel.repository.release.ReleaseRepository
import kotlinx.coroutines.flow.Flow

class DiscoverViewModel(
    private val repository: ReleaseRepository,
    private val discoverRepository: DiscoverRepository,
    private val workManager: WorkManager,
) : ViewModel() {

    /**
     * Pages hold 20 items with placeholders on, and at most 200 items stay loaded, so older pages
     * are dropped while scrolling. The factory returns a fresh source on each invalidation because
     * a PagingSource cannot be reused.
     */
    val items: Flow<PagingData<ReleaseEntity>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
            maxSize = 200,
        ),
        pagingSourceFactory = { repository.pagingSource() }
    ).flow

    val discovers: Flow<PagingData<DiscoverEntity>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
            maxSize = 200,
        ),
        pagingSourceFactory = { discoverRepository.pagingSource() }
    ).flow

    fun createSyncDataWorker() {
        val constraints = Constraints.Builder().build()
        val request = OneTimeWorkRequest.Builder(ReleaseSyncDataWorker::class.java)
            .setConstraints(constraints)
            .build()
        // KEEP under a fixed unique name means a call made while this sync is still pending or
        // running keeps the existing job and discards the new request.
        workManager.enqueueUniqueWork(
            "ReleaseSyncDataWorkerName",
            ExistingWorkPolicy.KEEP,
            request,
        )
    }

    fun createSyncDiscoverDataWorker() {
        val constraints = Constraints.Builder().build()
        val request = OneTimeWorkRequest.Builder(DiscoverSyncDataWorker::class.java)
            .setConstraints(constraints)
            .build()
        // Same KEEP rule as the release sync, but under its own name, so both syncs can be queued
        // at the same time.
        workManager.enqueueUniqueWork(
            "DiscoverSyncDataWorkerName",
            ExistingWorkPolicy.KEEP,
            request,
        )
    }

    suspend fun deleteById(id: String): ViewResult<Unit> {
        val entity = discoverRepository.getById(id)
        // A missing entity counts as already deleted, so success is returned without calling
        // delete.
        if (entity == null) {
            return ViewResult.Success(Unit)
        }
        return discoverRepository.deleteById(id)
    }

    suspend fun getById(id: String): DiscoverEntity? {
        return discoverRepository.getById(id)
    }
}
