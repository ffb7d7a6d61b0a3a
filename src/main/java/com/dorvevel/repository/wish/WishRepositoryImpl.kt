/*
 * Keeps a local wish store in step with a remote service. Sync pulls changed records page by page,
 * starting after the newest local update time. Writes call the service first and touch the local
 * store only when the result code is 0. Reads and paging use only the local store, so server
 * changes show up only after a sync or a successful write.
 */
package com.dorvevel.repository.wish

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.wish.WishService
import com.dorvevel.data.dao.WishDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.wish.WishDTO
import com.dorvevel.data.entity.WishEntity

class WishRepositoryImpl(
    private val dao: WishDao,
    private val service: WishService
) : WishRepository {
    override suspend fun sync() {
        val latest = dao.getLatest()
        // With an empty table the time is 0L, so the first sync asks for every record.
        sync(SyncPageDTO(page = 1, updateTime = latest?.updateTime ?: 0L))
    }

    private suspend fun sync(dto: SyncPageDTO) {
        val result = service.page(dto).toResult()
        if (result.code != 0) return
        val data = result.data ?: return
        data.records.forEach {
            val old = dao.getById(it.id)
            // Branch order matters: a deleted record with no local row is ignored, and a record
            // with an unchanged updateTime is skipped.
            when {
                old == null -> {
                    if (it.del == 0) dao.insert(it)
                }

                it.del == 1 -> dao.deleteById(it.id)
                old.updateTime == it.updateTime -> {}
                else -> dao.update(it)
            }
        }
        // With pageSize 20 and total 45, page 2 gives 40 < 45 so page 3 is fetched; page 3 gives
        // 60, so recursion stops.
        if (dto.pageSize * dto.page < data.total) {
            sync(dto.copy(page = dto.page + 1))
        }
    }

    private suspend fun create(entity: WishEntity): ViewResult<Unit> {
        val result = service.create(
            WishDTO(
                content = entity.content,
                images = entity.images
            )
        ).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        val data = result.data
        if (data != null) {
            // The server-assigned id replaces the blank one, so a later save of this row routes to
            // update.
            dao.insert(
                entity.copy(
                    id = data.id,
                    createTime = data.createTime
                )
            )
        }
        return ViewResult.Success(Unit)
    }

    private suspend fun update(entity: WishEntity): ViewResult<Unit> {
        val result = service.update(
            WishDTO(
                id = entity.id,
                content = entity.content,
                images = entity.images
            )
        ).toResult()
        if (result.code != 0 || result.data == null) return ViewResult.Failure(result.msg)
        dao.update(entity)
        return ViewResult.Success(Unit)
    }

    override suspend fun deleteById(id: String): ViewResult<Unit> {
        val result = service.deleteById(id).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        dao.deleteById(id)
        return ViewResult.Success(Unit)
    }

    override suspend fun getById(id: String) = dao.getById(id)
    /**
     * A status of -1 means no status filter.
     */
    override fun pagingSource(status: Int) = if (status == -1) dao.pagingSource()
    else dao.pagingSource(status)

    override suspend fun satisfy(id: String): ViewResult<Unit> {
        val result = service.satisfyWish(id).toResult()
        if (result.code != 0 || result.data == null) return ViewResult.Failure(result.msg)
        // Without a local row only the server record changes.
        dao.getById(id)?.let {
            dao.update(
                it.copy(
                    status = 1,
                    date = result.data
                )
            )
        }
        return ViewResult.Success(Unit)
    }

    // A blank id means the wish has not been created on the server yet
    override suspend fun save(entity: WishEntity) =
        if (entity.id.isBlank()) create(entity) else update(entity)
}
