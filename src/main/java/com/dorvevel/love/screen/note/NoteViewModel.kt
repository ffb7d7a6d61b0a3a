/*
 * Backs the note screen: it holds the selected index as a StateFlow, builds paged note lists for a
 * seconds range, and passes load, save and delete calls to the repository. A note id that is not
 * found loads as a default NoteEntity, and sync runs as one unique background job.
 */
package com.dorvevel.love.screen.note

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.NoteEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.NoteSyncDataWorker
import com.dorvevel.repository.note.NoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NoteViewModel(
    private val repository: NoteRepository,
    private val workManager: WorkManager,
) : ViewModel() {
    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex: StateFlow<Int> = _selectedIndex

    fun createSyncDataWorker() {
        val builder = androidx.work.Constraints.Builder()
        // The constraints builder is given no settings, so the sync request has no run conditions.
        val request = OneTimeWorkRequest.Builder(NoteSyncDataWorker::class.java).setConstraints(builder.build()).build()
        // With KEEP, a call made while work of this name is still pending or running adds nothing
        // new.
        workManager.enqueueUniqueWork(
            "NoteSyncDataWorkerName",
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    fun selectIndex(index: Int) {
        _selectedIndex.value = index
    }

    fun getPagingFlow(range: SecondsRange): Flow<PagingData<NoteEntity>> {
        // Each call makes a new Pager with pages of 20, placeholders on, and at most 200 items
        // kept loaded.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = true, maxSize = 200),
            pagingSourceFactory = { repository.pagingSource(range.startSeconds, range.endSeconds) }
        ).flow
    }


    suspend fun getById(id: String): NoteEntity {
        return repository.getById(id) ?: NoteEntity()
    }

    suspend fun save(entity: NoteEntity): ViewResult<Unit> {
        // A blank id means a new note, which gets the current couple's ids
        if (entity.id.isBlank()) {
            return repository.save(entity.copy(loveId = LoginState.loveId, loverId = LoginState.loverId))
        }
        return repository.save(entity)
    }

    suspend fun deleteById(id: String): ViewResult<Unit> {
        return repository.deleteById(id)
    }
}
