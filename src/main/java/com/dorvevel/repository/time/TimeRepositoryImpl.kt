/*
 * Keeps a local table of time records in step with a remote service, and sends user edits to the
 * server before changing the local copy. sync starts from the newest local updateTime and pages
 * through the server's changes, applying them record by record. save, delete and the private
 * create and update write to the DAO only after a response code of 0, and report the outcome to
 * callers as ViewResult. Reads and counts go straight to the DAO.
 */
package com.dorvevel.repository.time

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.time.TimeService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.TimeDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.time.TimeDTO
import com.dorvevel.data.entity.TimeEntity

internal class TimeRepositoryImpl(
    private val dao: TimeDao,
    private val service: TimeService
) : TimeRepository {
    override suspend fun sync() {
        sync(
            dto = SyncPageDTO(
                page = 1,
                updateTime = dao.getLatest()?.updateTime ?: 0
            )
        )
    }

    private suspend fun sync(dto: SyncPageDTO) {
        val response = service.page(dto).toResult()
        if (response.code == 0) {
            response.data?.let {
                it.records.forEach { entity ->
                    val existingEntity = dao.getById(entity.id)
                    if (existingEntity == null) {
                        // A record flagged deleted that was never stored locally is skipped. Only
                        // del == 0 records are inserted.
                        if (entity.del == 0) {
                            dao.insert(entity)
                        }
                    } else if (entity.del == 1) {
                        dao.deleteById(entity.id)
                    } else if (existingEntity.updateTime != entity.updateTime) {
                        dao.update(entity)
                    }
                }
                // For example, with a pageSize of 20, page 2 and a total of 45, 40 < 45, so page 3
                // is fetched. Then 60 is not below 45, so paging stops. A non-zero response code
                // ends the whole chain without an error.
                if (dto.pageSize * dto.page < it.total) {
                    sync(dto.copy(page = dto.page + 1))
                }
            }
        }
    }

    private suspend fun create(entity: TimeEntity): ViewResult<Unit> = service.create(
        TimeDTO(
            content = entity.content,
            images = entity.images,
            date = entity.date,
            location = entity.location
        )
    ).toResult().let {
        if (it.code == 0) {
            // The server assigns the id and createTime.
            it.data?.let { result ->
                dao.insert(
                    entity.copy(
                        id = result.id,
                        createTime = result.createTime
                    )
                )
            }
            ViewResult.Success(data = Unit)
        } else {
            ViewResult.Failure(msg = it.msg)
        }
    }

    private suspend fun update(entity: TimeEntity): ViewResult<Unit> = service.update(
        TimeDTO(
            id = entity.id,
            content = entity.content,
            images = entity.images,
            date = entity.date,
            location = entity.location
        )
    ).toResult().let {
        val updateTime = it.data
        // Besides code 0, success needs non-null data.
        if (it.code == 0 && updateTime != null) {
            dao.update(entity)
            ViewResult.Success(data = Unit)
        } else {
            ViewResult.Failure(msg = it.msg)
        }
    }

    override suspend fun countByDate(date: Long): Int = dao.countByDate(date)

    override suspend fun delete(id: String): ViewResult<Unit> = service.delete(id).toResult().let {
        if (it.code == 0) {
            // The local row is removed only after the server confirms the delete.
            dao.deleteById(id)
            ViewResult.Success(Unit)
        } else {
            ViewResult.Failure(it.msg)
        }
    }

    override suspend fun getById(id: String): TimeEntity? = dao.getById(id)

    override fun pagingSourceByDate(date: Long): PagingSource<Int, TimeEntity> =
        dao.pagingSourceByDate(date)

    override suspend fun save(entity: TimeEntity): ViewResult<Unit> {
        // A blank id means the server has not assigned one yet, so the record is created rather
        // than updated.
        return if (entity.id.isBlank()) {
            this.create(entity)
        } else {
            this.update(entity)
        }
    }
}
