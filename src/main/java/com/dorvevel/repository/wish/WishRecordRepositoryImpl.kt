/*
 * Keeps a local store of wish records in step with a remote service. Paging and lookup by id read
 * straight from the DAO. Sync pulls pages of server records and applies inserts, updates and
 * deletions locally. Save and deleteById call the service first and change the local store only
 * after it returns code 0.
 */
package com.dorvevel.repository.wish

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.wish.WishRecordService
import com.dorvevel.data.dao.WishRecordDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.wish.WishRecordDTO
import com.dorvevel.data.entity.WishRecordEntity

class WishRecordRepositoryImpl(
    private val dao: WishRecordDao,
    private val service: WishRecordService,
) : WishRecordRepository {
    override fun pagingSource(wishId: String): PagingSource<Int, WishRecordEntity> {
        return dao.pagingSource(wishId)
    }

    override suspend fun getById(id: String): WishRecordEntity? {
        return dao.getById(id)
    }

    override suspend fun sync() {
        // The newest local record's updateTime, or 0 when none exists, is sent with page 1 as the
        // sync cursor.
        val latest = dao.getLatest()
        sync(
            SyncPageDTO(
                page = 1,
                updateTime = latest?.updateTime ?: 0,
            )
        )
    }

    private suspend fun sync(dto: SyncPageDTO) {
        val serverResult = service.page(dto).toResult()
        // A non-zero code or missing data ends the whole sync silently, keeping changes from
        // earlier pages.
        if (serverResult.code != 0) {
            return
        }
        val page = serverResult.data ?: return
        page.records.forEach {
            val local = dao.getById(it.id)
            // Deleted records (del 1) with no local copy are skipped, and a local copy with an
            // equal updateTime is left as is.
            if (local == null) {
                if (it.del == 0) {
                    dao.insert(it)
                }
            } else {
                if (it.del == 1) {
                    dao.deleteById(it.id)
                } else {
                    if (local.updateTime != it.updateTime) {
                        dao.update(it)
                    }
                }
            }
        }
        // For example, page 2 with pageSize 20 covers 40 records, so with total 45 page 3 is
        // fetched; copy keeps the same updateTime on every page.
        if (dto.page * dto.pageSize < page.total) {
            sync(dto.copy(page = dto.page + 1))
        }
    }

    override suspend fun save(entity: WishRecordEntity): ViewResult<Unit> {
        val serverResult: ViewResult<Unit>
        if (entity.id.isBlank()) {
            serverResult = create(entity)
        } else {
            serverResult = update(entity)
        }
        return serverResult
    }

    private suspend fun create(entity: WishRecordEntity): ViewResult<Unit> {
        val serverResult = service.create(
            WishRecordDTO(
                wishId = entity.wishId,
                content = entity.content,
                images = entity.images,
                date = entity.date
            )
        ).toResult()
        if (serverResult.code != 0) {
            return ViewResult.Failure(serverResult.msg)
        }
        // The local row takes the server-assigned id and createTime; with no data, nothing is
        // stored but Success is still returned.
        serverResult.data?.let {
            val local = entity.copy(
                id = it.id,
                createTime = it.createTime,
            )
            dao.insert(local)
        }
        return ViewResult.Success(Unit)
    }

    private suspend fun update(entity: WishRecordEntity): ViewResult<Unit> {
        val serverResult = service.update(
            WishRecordDTO(
                id = entity.id,
                wishId = entity.wishId,
                content = entity.content,
                images = entity.images,
                date = entity.date
            )
        ).toResult()
        if (serverResult.code != 0) {
            return ViewResult.Failure(serverResult.msg)
        }
        serverResult.data ?: return ViewResult.Failure(serverResult.msg)
        // The caller's entity, not the server reply, overwrites the local row.
        dao.update(entity)
        return ViewResult.Success(Unit)
    }

    override suspend fun deleteById(id: String): ViewResult<Unit> {
        val serverResult = service.deleteById(id).toResult()
        if (serverResult.code != 0) {
            return ViewResult.Failure(serverResult.msg)
        }
        dao.deleteById(id)
        return ViewResult.Success(Unit)
    }
}
