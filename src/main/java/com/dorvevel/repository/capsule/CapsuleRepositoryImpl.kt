/*
 * Keeps a local capsule table in step with a remote capsule service and sends every write to the
 * server first. Paging and lookup by id read only from the DAO. Syncing pulls server pages
 * starting from the newest local updateTime for a state, then applies inserts, updates and
 * deletions record by record. Create, update, delete and send each touch the local table only
 * after the service returns code 0.
 */
package com.dorvevel.repository.capsule

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.capsule.CapsuleService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.CapsuleDao
import com.dorvevel.data.dto.capsule.CapsuleDTO
import com.dorvevel.data.dto.capsule.CapsulePageDTO
import com.dorvevel.data.entity.CapsuleEntity

internal class CapsuleRepositoryImpl(
    private val dao: CapsuleDao,
    private val service: CapsuleService
) : CapsuleRepository {
    /**
     * With no local row for the state, the start time falls back to 0L; pages hold 100 records.
     */
    override suspend fun sync(state: Int) {
        // 获取本地 state 对应且 updateTime 最大的记录
        val localMax = dao.getLatest(state)

        // 设置 updateTime 从 本地已有记录的 updateTime 开始
        var start = localMax?.updateTime ?: 0L

        // 与服务端进行同步比较
        sync(CapsulePageDTO(state, 1, 100, start))
    }

    /**
     * Handles one page, then recurses for the next; a nonzero code or missing data ends the sync
     * silently, keeping pages already applied.
     */
    private suspend fun sync(dto: CapsulePageDTO) {
        val result = service.page(dto).toResult()
        if (result.code != 0) return // 请求失败
        val data = result.data ?: return // 最新分页数据
        // Records with del == 1 that are absent locally are skipped, and local rows whose
        // updateTime equals the server's are left untouched.
        for (item in data.records) {
            val local = dao.getById(item.id)
            if (local == null) {
                if (item.del == 0) dao.insert(item)
            } else {
                if (item.del == 1) {
                    dao.deleteById(item.id)
                } else if (local.updateTime != item.updateTime) {
                    dao.update(item)
                }
            }
        }

        // 记录存在分页的情况
        if (dto.pageSize * dto.page < data.total) {
            // With pageSize 100 and total 250, pages 1 and 2 (100, 200 < 250) each request another
            // page and page 3 stops; the start time stays fixed across pages.
            sync(dto.copy(page = dto.page + 1))
        }
    }

    override fun pagingSource(state: Int): PagingSource<Int, CapsuleEntity> {
        return when (state) {
            // State 0 selects the waiting source; any other value selects the other one.
            0 -> dao.pagingSourceWaiting()
            else -> dao.pagingSourceRec()
        }
    }

    override suspend fun save(data: CapsuleEntity): ViewResult<Unit> {
        // A blank id marks a capsule the server has not yet assigned an id to.
        return if (data.id.isBlank()) {
            create(data)
        } else {
            update(data)
        }
    }

    private suspend fun create(data: CapsuleEntity): ViewResult<Unit> {
        val dto = CapsuleDTO(
            content = data.content,
            location = data.location,
            receiveTime = data.receiveTime,
            images = data.images
        )
        val result = service.create(dto).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        result.data?.let {
            // The stored row takes its id and createTime from the server response.
            val newData = data.copy(id = it.id, createTime = it.createTime)
            dao.insert(newData)
        }
        return ViewResult.Success(Unit)
    }

    private suspend fun update(data: CapsuleEntity): ViewResult<Unit> {
        val dto = CapsuleDTO(data.id, data.content, data.location, data.receiveTime, data.images)
        val result = service.update(dto).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        // Unlike create, a missing response body counts as failure, and the local row is left
        // unchanged.
        result.data ?: return ViewResult.Failure(result.msg)
        dao.update(data)
        return ViewResult.Success(Unit)
    }

    override suspend fun deleteById(id: String): ViewResult<Unit> {
        val result = service.deleteById(id).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        dao.deleteById(id)
        return ViewResult.Success(Unit)
    }

    override suspend fun send(id: String): ViewResult<Unit> {
        val result = service.sendById(id).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        // A sent capsule is removed from the local table just as a deleted one is.
        dao.deleteById(id)
        return ViewResult.Success(Unit)
    }

    override suspend fun getById(id: String): CapsuleEntity? {
        return dao.getById(id)
    }
}
