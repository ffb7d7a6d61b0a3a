/*
 * Gives the paper screen a paged list of paper entries plus load, save and delete calls, all
 * passed through to the repository. It can also queue a one-off background job. The paged flow is
 * cached in the ViewModel's scope, so collectors that come back while the ViewModel lives reuse
 * the loaded pages instead of starting over.
 */
package com.dorvevel.love.screen.paper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.PaperEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.PaperWorker
import com.dorvevel.repository.paper.PaperRepository

import kotlinx.coroutines.flow.Flow

class PaperViewModel(
    private val paperRepository: PaperRepository,
    private val workManager: WorkManager
) : ViewModel() {

    /**
     * Loads pages of 20 rows and keeps at most 200 in memory, with placeholders for rows not yet
     * loaded; the factory makes a new paging source each time the old one is invalidated.
     */
    val items: Flow<PagingData<PaperEntity>> =
        Pager(config = PagingConfig(pageSize = 20, enablePlaceholders = true, maxSize = 200),
            pagingSourceFactory = { paperRepository.pagingSource() }).flow.cachedIn(viewModelScope)

    fun createWorker() {
        val workRequest = OneTimeWorkRequestBuilder<PaperWorker>()
            .setConstraints(Constraints.Builder().build()).build()
        // With KEEP, calling this again while a job of this unique name is pending or running is
        // ignored, so the job never runs twice at once; the empty Constraints add no conditions.
        workManager.enqueueUniqueWork("PaperAsyncDataWorkerName", ExistingWorkPolicy.KEEP, workRequest)
    }

    suspend fun deleteById(id: String): ViewResult<Unit> {
        return paperRepository.deleteById(id)
    }


    suspend fun getPaperById(id: String): PaperEntity {
        // An unknown id yields a default entity instead of null.
        return paperRepository.getById(id) ?: PaperEntity()
    }

    suspend fun save(paperEntity: PaperEntity): ViewResult<Unit> {
        // A blank id marks a new record, and only then are the login love and lover ids stamped
        // on; an update sends the entity unchanged.
        return if (paperEntity.id.isBlank()) paperRepository.create(
            paperEntity.copy(
                loveId = LoginState.loveId,
                loverId = LoginState.loverId
            )
        )
        else paperRepository.update(paperEntity)
    }
}
