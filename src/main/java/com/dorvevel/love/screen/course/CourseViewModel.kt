/*
 * Exposes course data to the UI: paged course and chapter lists from CourseRepository paging
 * sources, single course or chapter lookups, a chapter count, and a one-off sync job through
 * WorkManager. Chapter paging shares the chapterJob state, so each getCourseChapters call cancels
 * the scope that cached the previous chapter list. Only the latest list stays cached. Single
 * lookups start a repository call in viewModelScope and return the stored row at once, or an empty
 * entity when there is none.
 */
package com.dorvevel.love.screen.course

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
import com.dorvevel.data.entity.CourseChapterEntity
import com.dorvevel.data.entity.CourseEntity
import com.dorvevel.love.worker.CourseSyncDataWorker
import com.dorvevel.repository.course.CourseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CourseViewModel(
    private val repository: CourseRepository,
    private val workManager: WorkManager
) : ViewModel() {

    /**
     * Cached in viewModelScope, so all collectors share one paging stream, with pages of 20 and at
     * most 200 items held.
     */
    val records = Pager(
        PagingConfig(20, enablePlaceholders = true, maxSize = 200)
    ) { repository.pagingSource() }.flow.cachedIn(viewModelScope)

    /**
     * Each call builds a separate Pager and cache in a child scope of viewModelScope;
     * the next call cancels the previous cache.
     */
    fun getCourseChapters(courseId: String): Flow<PagingData<CourseChapterEntity>> = Pager(
        PagingConfig(20, enablePlaceholders = true, maxSize = 200)
    ) { repository.pagingChapterSource(courseId) }.flow.cachedIn(nextChapterScope())

    private var chapterJob: Job? = null

    private fun nextChapterScope(): CoroutineScope {
        chapterJob?.cancel()
        // The new Job's parent is viewModelScope's Job, so clearing the ViewModel also cancels it.
        // Cancelling it does not cancel viewModelScope.
        val job = Job(viewModelScope.coroutineContext[Job])
        chapterJob = job
        return CoroutineScope(viewModelScope.coroutineContext + job)
    }

    suspend fun count(courseId: String): Int = repository.count(courseId)

    fun createSyncDataWorker() {
        val constraints = Constraints.Builder().build()
        val oneTimeWorkRequest = OneTimeWorkRequest.Builder(CourseSyncDataWorker::class.java)
            .setConstraints(constraints).build()
        // With KEEP, a request is dropped while work under this name is still pending or running.
        workManager.enqueueUniqueWork(
            "CourseSyncDataWorkerName",
            ExistingWorkPolicy.KEEP,
            oneTimeWorkRequest
        )
    }

    suspend fun getChapterById(chapterId: String): CourseChapterEntity {
        // Not awaited, so the read below can finish before repository.chapter does.
        viewModelScope.launch { repository.chapter(chapterId) }
        return repository.getChapterById(chapterId) ?: CourseChapterEntity()
    }

    suspend fun getCourseById(id: String): CourseEntity {
        viewModelScope.launch { repository.course(id) }
        return repository.getById(id) ?: CourseEntity()
    }
}
