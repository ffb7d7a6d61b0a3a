/*
 * Holds the wish and wish-record operations for the screens. Paged lists come from repository
 * paging sources wrapped in a Pager, saves stamp the current couple ids onto new entities, lookups
 * fall back to empty entities, and background sync is queued as unique WorkManager jobs. A shared
 * selected-index flow lets screens read and set one selection.
 */
package com.dorvevel.love.screen.wish

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.dorvevel.data.entity.WishEntity
import com.dorvevel.data.entity.WishRecordEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.WishRecordSyncDataWorker
import com.dorvevel.love.worker.WishSyncDataWorker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WishViewModel(
    private val repository: com.dorvevel.repository.wish.WishRepository,
    private val recordRepository: com.dorvevel.repository.wish.WishRecordRepository,
    private val workManager: WorkManager
) : ViewModel() {

    // 愿望
    fun createSyncDataWorker() {
        // No constraints are set, so the sync job can start without network or charging
        // requirements.
        val constraints = Constraints.Builder().build()
        val request = OneTimeWorkRequest
            .Builder(WishSyncDataWorker::class.java)
            .setConstraints(constraints)
            .build()
        // With KEEP, a call while a job of this name is still pending or running leaves that job
        // in place and drops the new request.
        workManager.enqueueUniqueWork(
            uniqueWorkName = "WishSyncDataWorkerName",
            existingWorkPolicy = ExistingWorkPolicy.KEEP,
            request = request
        )
    }

    /**
     * Loads pages of 20 and keeps at most 200 items in memory, dropping distant pages beyond that.
     */
    fun getPagingFlow(status: Int) = Pager(
        PagingConfig(pageSize = 20, enablePlaceholders = true, maxSize = 200)
    ) {
        repository.pagingSource(status)
    }.flow

    // A new wish (no id yet) is bound to the current couple before saving
    suspend fun save(entity: WishEntity) = if (entity.id.isBlank())
        repository.save(entity.copy(loveId = LoginState.loveId, loverId = LoginState.loverId))
    else repository.save(entity)

    suspend fun deleteById(id: String) = repository.deleteById(id)

    suspend fun satisfy(id: String) = repository.satisfy(id)

    /**
     * A missing id yields a default WishEntity instead of null, so callers never get null here.
     */
    suspend fun getById(id: String) = repository.getById(id) ?: WishEntity()

    // 愿望记录
    fun createRecordSyncDataWorker() {
        val constraints = Constraints.Builder().build()
        val request = OneTimeWorkRequest
            .Builder(WishRecordSyncDataWorker::class.java)
            .setConstraints(constraints)
            .build()
        // Uses a different unique name from the wish sync job, so the two jobs are queued
        // independently.
        workManager.enqueueUniqueWork(
            uniqueWorkName = "WishRecordSyncDataWorker",
            existingWorkPolicy = ExistingWorkPolicy.KEEP,
            request = request
        )
    }

    fun getWishRecords(wishId: String) = Pager(
        PagingConfig(pageSize = 20, enablePlaceholders = true, maxSize = 200)
    ) {
        recordRepository.pagingSource(wishId)
    }.flow

    /**
     * Same rule as save: only when the id is blank are the LoginState couple ids stamped. Otherwise
     * the entity is saved with the ids it already has.
     */
    suspend fun saveRecord(entity: WishRecordEntity) = if (entity.id.isBlank())
        recordRepository.save(entity.copy(loveId = LoginState.loveId, loverId = LoginState.loverId))
    else recordRepository.save(entity)

    suspend fun deleteRecordById(id: String) = recordRepository.deleteById(id)

    suspend fun getRecordById(id: String) = recordRepository.getById(id) ?: WishRecordEntity()


    /**
     * Starts at -1, which is no valid list position, until selectIndex is called.
     */
    private val _selectedIndex = MutableStateFlow(-1)
    val selectedIndex: StateFlow<Int> = _selectedIndex

    fun selectIndex(index: Int) {
        _selectedIndex.value = index
    }

}
