package com.dorvevel.love.screen.list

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
import com.dorvevel.data.entity.ListEntity
import com.dorvevel.data.entity.ListRecordEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.ListRecordSyncDataWorker
import com.dorvevel.love.worker.ListSyncDataWorker
import com.dorvevel.repository.list.ListRecordRepository
import com.dorvevel.repository.list.ListRepository

import kotlinx.coroutines.flow.Flow

class ListViewModel(
    private val repository: ListRepository,
    private val recordRepository: ListRecordRepository,

    private val workManager: WorkManager
): ViewModel() {
    suspend fun count() = repository.count()
    suspend fun countRecord() = recordRepository.count()
    /**
     * Keeps at most 200 items, ten pages of 20. Placeholders let the list know its full size
     * before pages load. Each call builds a separate Pager whose cache lives as long as
     * viewModelScope.
     */
    fun getPagingSource(records: Int): Flow<PagingData<ListEntity>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
            maxSize = 200
        ),
        pagingSourceFactory = {
            repository.pagingSource(records)
        }
    ).flow.cachedIn(viewModelScope)
    fun getListRecords(listId: String): Flow<PagingData<ListRecordEntity>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
            maxSize = 200
        ),
        pagingSourceFactory = {
            recordRepository.pagingSource(listId)
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Falls back to an empty entity when the id is not found, so callers never get null.
     */
    suspend fun getById(id: String) = repository.getById(id)?: ListEntity()
    suspend fun getRecordById(id: String) = recordRepository.getById(id)?: ListRecordEntity()

    /**
     * Overwrites any loveId and loverId the caller set with the signed-in ones.
     */
    suspend fun create(entity: ListRecordEntity): ViewResult<Unit> = recordRepository.save(
        entity.copy(
            loveId = LoginState.loveId,
            loverId = LoginState.loverId
        )
    )
    suspend fun delete(entity: ListRecordEntity): ViewResult<Unit> = recordRepository.delete(entity)


    /**
     * Because the work is unique by name, repeated calls start at most one list sync at a time.
     * The record sync uses another name, so both can run together.
     */
    fun createSyncDataWorker() {
        // Create a Constraints object that defines when the task should run
        val constraints = Constraints.Builder()
            // Many other constraints are available, see the
            // Constraints.Builder reference
            .build()

        // ...then create a OneTimeWorkRequest that uses those constraints
        val constraintRequest = OneTimeWorkRequestBuilder<ListSyncDataWorker>()
            .setConstraints(constraints)
            .build()

        // Enqueue as unique work, keeping a pending one if it exists
        workManager
            .enqueueUniqueWork("ListSyncDataWorkerName", ExistingWorkPolicy.KEEP, constraintRequest)

    }
    fun createRecordSyncDataWorker() {
        // Create a Constraints object that defines when the task should run
        val constraints = Constraints.Builder()
            // Many other constraints are available, see the
            // Constraints.Builder reference
            .build()

        // ...then create a OneTimeWorkRequest that uses those constraints
        val constraintRequest = OneTimeWorkRequestBuilder<ListRecordSyncDataWorker>()
            .setConstraints(constraints)
            .build()

        // Enqueue as unique work, keeping a pending one if it exists
        workManager
            .enqueueUniqueWork("ListRecordSyncDataWorker", ExistingWorkPolicy.KEEP, constraintRequest)

    }
}
