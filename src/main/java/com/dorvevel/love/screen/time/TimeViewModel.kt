/*
 * Exposes time-record operations to the screens by forwarding to the repository, plus a paged flow
 * by date and a background sync job. A missing record comes back as a blank entity instead of
 * null. New records are stamped with the current couple ids from LoginState before saving.
 */
package com.dorvevel.love.screen.time

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.TimeEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.TimeSyncDataWorker
import com.dorvevel.repository.time.TimeRepository
import kotlinx.coroutines.flow.Flow

class TimeViewModel(private val repository: TimeRepository, private val workManager: WorkManager) : ViewModel() {
    suspend fun delete(id: String): ViewResult<Unit> = repository.delete(id)

    /**
     * 获取值为 [id] 的实体数据
     *
     * @param id 索引id
     * @return [TimeEntity]
     */
    suspend fun getById(id: String) = repository.getById(id) ?: TimeEntity()


    /**
     * 按日期查询
     *
     * @param date 日期
     */
    fun getTimesByDate(date: Long): Flow<PagingData<TimeEntity>> =
        Pager(
            config = PagingConfig(20, enablePlaceholders = true, maxSize = 200),
        ) {
            // Pager calls this lambda for each new PagingSource it needs, loading pages of 20 with
            // placeholders and keeping at most 200 items in memory.
            repository.pagingSourceByDate(date)
        }.flow

    /**
     * 新增或者修改
     *
     * @param entity [TimeEntity]实体
     */
    suspend fun save(entity: TimeEntity) =
        if (entity.id.isBlank()) {
            // A blank id marks a new record, and only then are loveId and loverId filled in, so
            // edits keep their stored owners.
            repository.save(entity.copy(loveId = LoginState.loveId, loverId = LoginState.loverId))
        } else repository.save(entity)

    /**
     * 按日期统计数量
     *
     * @param date 日期
     */
    suspend fun countByDate(date: Long) = repository.countByDate(date)

    fun createSyncDataWorker() {
        val constraints = Constraints.Builder().build()
        val work = OneTimeWorkRequestBuilder<TimeSyncDataWorker>()
            .setConstraints(constraints)
            .build()
        // Using one unique name with KEEP means that, while a sync is pending or running, this new
        // request is dropped instead of queued.
        workManager.enqueueUniqueWork("TimeSyncDataWorkerName", ExistingWorkPolicy.KEEP, work)
    }
}
