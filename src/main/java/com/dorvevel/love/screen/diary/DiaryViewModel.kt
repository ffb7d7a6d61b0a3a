/*
 * Gives the diary screens a paged, cached list per date and passes saves, lookups, deletes and
 * counts to the repository, stamping the logged-in couple's ids onto new diaries. It also enqueues
 * a one-off background sync under a fixed unique name.
 */
package com.dorvevel.love.screen.diary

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
import com.dorvevel.data.entity.DiaryEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.DiarySyncDataWorker
import com.dorvevel.repository.diary.DiaryRepository

import kotlinx.coroutines.flow.Flow

class DiaryViewModel(
    private val repository: DiaryRepository,
    private val workManager: WorkManager,
) : ViewModel() {

    /**
     * Each call builds a new Pager, and cachedIn keeps its loaded pages for the view model's
     * lifetime, with 20 items per page and at most 200 held.
     */
    fun getDiaryByDate(timestamp: Long): Flow<PagingData<DiaryEntity>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true,
                maxSize = 200
            ),
            pagingSourceFactory = { repository.pagingSource(timestamp) }
        ).flow.cachedIn(viewModelScope)

    // A diary without an id is new and gets the logged-in couple's ids before saving.
    suspend fun save(diaryEntity: DiaryEntity): ViewResult<Unit> {
        return if (diaryEntity.id.isBlank()) {
            repository.save(
                diaryEntity.copy(
                    loveId = LoginState.loveId,
                    loverId = LoginState.loverId
                )
            )
        } else {
            repository.save(diaryEntity)
        }
    }

    /**
     * A missing diary yields a default DiaryEntity rather than null.
     */
    suspend fun getById(it: String) = repository.getById(it) ?: DiaryEntity()
    suspend fun deleteById(it: String) = repository.deleteById(it)
    suspend fun countByDate(it: Long) = repository.countByDate(it)
    fun createSyncDataWorker() {
        val constraints = Constraints.Builder().build()
        val work = OneTimeWorkRequestBuilder<DiarySyncDataWorker>()
            .setConstraints(constraints)
            .build()
        // With KEEP, this request is dropped while a sync with the same name is still pending or
        // running.
        workManager.enqueueUniqueWork("DiarySyncDataWorkerName", ExistingWorkPolicy.KEEP, work)
    }
}
