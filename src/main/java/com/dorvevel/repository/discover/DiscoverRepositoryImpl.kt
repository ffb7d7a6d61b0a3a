/*
 * Keeps a local store of discover entries in step with a remote service, and passes create, delete
 * and update calls on to that service. sync reads the newest local updateTime and pulls pages of
 * 100 records from that point. It inserts, deletes or updates rows one record at a time, then
 * recurses to the next page while more records remain. Writes go to the server first, and the
 * local copy changes only when the response code is zero. Reads and paging come straight from the
 * dao.
 */
package com.dorvevel.repository.discover

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.discover.DiscoverService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.DiscoverDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.discover.DiscoverDTO
import com.dorvevel.data.dto.discover.HoleDataDTO
import com.dorvevel.data.dto.discover.QuestionDataDTO
import com.dorvevel.data.dto.discover.ShareDataDTO
import com.dorvevel.data.dto.discover.VoteDataDTO
import com.dorvevel.data.entity.DiscoverEntity
import com.dorvevel.data.entity.HoleData
import com.dorvevel.data.entity.QuestionData
import com.dorvevel.data.entity.ShareData
import com.dorvevel.data.entity.VoteData
import com.dorvevel.data.entity.VoteDetail

internal class DiscoverRepositoryImpl(
    private val dao: DiscoverDao,
    private val service: DiscoverService
) : DiscoverRepository {

    override suspend fun sync() {
        // With an empty table this falls back to 0, so the first sync asks for every record.
        val updateTime = dao.getLatest()?.updateTime ?: 0L
        val page = SyncPageDTO(1, 100, updateTime)
        sync(page)
    }

    private suspend fun sync(page: SyncPageDTO) {
        val response = service.page(page).toResult()
        // A non-zero code stops the sync quietly, and rows written from earlier pages stay in
        // place.
        if (response.code != 0) return
        val pageResponse = response.data ?: return
        for (entity in pageResponse.records) {
            val entityInLocal = dao.getById(entity.id)
            if (entityInLocal == null) {
                // A record that is new locally is inserted only if del is 0. A record already
                // deleted on the server is never stored.
                if (entity.del == 0) dao.insert(entity)
                continue
            }
            if (entity.del == 1) {
                dao.deleteById(entity.id)
                continue
            }
            // A matching updateTime means the local row is current, so no write is made.
            if (entityInLocal.updateTime == entity.updateTime) continue
            dao.update(entity)
        }
        // For example, page 2 of size 100 covers 200 records: a total of 250 fetches page 3, and a
        // total of 200 stops here.
        if (page.page * page.pageSize < pageResponse.total)
            sync(page.copy(page = page.page + 1))
    }

    override suspend fun create(dto: DiscoverDTO): ViewResult<Unit> = with(service.create(dto).toResult()) {
        val id = data
        // No local row is written here. The new entry arrives through a later sync.
        if (code != 0 || id == null) return@with ViewResult.Failure(msg)
        ViewResult.Success(Unit)
    }

    override suspend fun deleteById(id: String): ViewResult<Unit> =
        with(service.deleteById(id).toResult()) {
            if (code != 0) return@with ViewResult.Failure(msg)
            // The local row is removed only after the server accepts the delete.
            dao.deleteById(id)
            ViewResult.Success(Unit)
        }

    override suspend fun getById(id: String) = dao.getById(id)

    override fun pagingSource(): PagingSource<Int, DiscoverEntity> = dao.pagingSource()

    override suspend fun update(dto: DiscoverDTO): ViewResult<Unit> = with(service.update(dto).toResult()) {
        val timestamp = data
        if (code != 0 || timestamp == null) return@with ViewResult.Failure(msg)
        // Without an id or an existing local row, the call still reports success and the local
        // store is left unchanged.
        val id = dto.id ?: return@with ViewResult.Success(Unit)
        val entity = dao.getById(id) ?: return@with ViewResult.Success(Unit)
        // category selects the content type: 0 share, 1 question, 2 vote, 3 hole. Each branch
        // resets status to 0 and copies limit. The cast throws if data is of another type, and it
        // also smart-casts dto.data for the lines that follow.
        if (dto.category == 0) {
            dto.data as ShareDataDTO
            dao.update(
                entity.copy(
                    status = 0,
                    content = ShareData(dto.data.title, dto.data.content, dto.data.images),
                    limit = dto.limit
                )
            )
        }
        if (dto.category == 1) {
            dto.data as QuestionDataDTO
            dao.update(
                entity.copy(
                    status = 0,
                    content = QuestionData(dto.data.title, dto.data.content, dto.data.images),
                    limit = dto.limit
                )
            )
        }
        if (dto.category == 2) {
            dto.data as VoteDataDTO
            val items = dto.data.items
            dao.update(
                entity.copy(
                    status = 0,
                    content = VoteData(
                        dto.data.title,
                        dto.data.gender,
                        items.map { VoteDetail(it) }
                    ),
                    limit = dto.limit
                )
            )
        }
        if (dto.category == 3) {
            dto.data as HoleDataDTO
            dao.update(
                entity.copy(
                    status = 0,
                    content = HoleData(dto.data.title, dto.data.content, dto.data.images),
                    limit = dto.limit
                )
            )
        }
        ViewResult.Success(Unit)
    }

}
