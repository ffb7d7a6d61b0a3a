/*
 * Backs the capsule screens: it holds the selected tab, exposes two paged capsule lists from the
 * repository, schedules a one-off background sync and forwards delete, lookup, save and send calls
 * to the repository. Both paged flows are cached in viewModelScope, so new collectors reuse loaded
 * pages instead of starting a fresh load.
 */
package com.dorvevel.love.screen.capsule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.CapsuleEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.CapsuleSyncDataWorker
import com.dorvevel.repository.capsule.CapsuleRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CapsuleViewModel(
    private val repository: CapsuleRepository,
    private val workManager: WorkManager,
) : ViewModel() {
    /**
     * Starts at tab 1, and changeSelectedTab stores any index without range checks.
     */
    private val _selectedTabState = MutableStateFlow(1)
    val selectedTabState: StateFlow<Int> = _selectedTabState

    fun changeSelectedTab(index: Int) {
        _selectedTabState.value = index
    }

    /**
     * Loads pages of 20 from repository.pagingSource(0) and keeps at most 200 items in memory;
     * placeholders let the list show slots for items not yet loaded.
     */
    val waitingCapsule: Flow<PagingData<CapsuleEntity>> = Pager(
        config = PagingConfig(
            pageSize = 20, enablePlaceholders = true,
            maxSize = 200
        ),
        pagingSourceFactory = {
            repository.pagingSource(0)
        }
    ).flow.cachedIn(viewModelScope)

    val recCapsule: Flow<PagingData<CapsuleEntity>> = Pager(
        config = PagingConfig(
            pageSize = 20, enablePlaceholders = true,
            maxSize = 200
        ),
        pagingSourceFactory = {
            repository.pagingSource(1)
        }
    ).flow.cachedIn(viewModelScope)

    fun createSyncDataWorker() {
        val constraints = Constraints.Builder().build()
        val request =
            OneTimeWorkRequest.Builder(CapsuleSyncDataWorker::class.java)
                .setConstraints(constraints)
                .build()
        // KEEP under a fixed unique name means a call made while this sync is still queued or
        // running is ignored, rather than starting a second sync.
        workManager
            .enqueueUniqueWork(
                "CapsuleSyncDataWorkerName",
                ExistingWorkPolicy.KEEP, request
            )
    }

    suspend fun delete(id: String): ViewResult<Unit> {
        return repository.deleteById(id)
    }

    suspend fun getById(id: String): CapsuleEntity {
        // An unknown id yields a default CapsuleEntity instead of null.
        return repository.getById(id) ?: CapsuleEntity()
    }

    suspend fun save(capsule: CapsuleEntity): ViewResult<Unit> {
        // A blank id marks a new capsule, which gets the logged-in loveId and loverId from
        // LoginState before saving; a capsule with an id is saved unchanged.
        return if (capsule.id.isBlank()) {
            repository.save(
                capsule.copy(
                    loveId = LoginState.loveId,
                    loverId = LoginState.loverId,
                )
            )
        } else {
            repository.save(capsule)
        }
    }

    suspend fun send(id: String): ViewResult<Unit> {
        return repository.send(id)
    }

}
