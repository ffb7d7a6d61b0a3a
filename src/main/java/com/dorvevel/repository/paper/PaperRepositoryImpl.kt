/*
 * Keeps the local paper table in step with the server and sends edits to it. sync pulls pages of
 * records newer than the latest local updateTime and applies inserts, deletions and updates
 * through PaperDao. create, update and deleteById call PaperService first and change the DAO only
 * after a zero code, so a local row changes only once the server accepts the change. getById and
 * pagingSource read from the DAO alone.
 */
package com.dorvevel.repository.paper

import androidx.paging.PagingSource
import com.dorvevel.data.api.PageResponse
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.paper.PaperService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.CreateVO
import com.dorvevel.data.dao.PaperDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.paper.PaperDTO
import com.dorvevel.data.entity.PaperEntity

class PaperRepositoryImpl(
    private val paperDao: PaperDao,
    private val paperService: PaperService
) : PaperRepository {

    override suspend fun sync() {
        // Starts at page 1 with 100 records per page, and uses 0L as the time when getLatest
        // returns null.
        val dto = SyncPageDTO(1, 100, paperDao.getLatest()?.updateTime ?: 0L)
        sync(dto)
    }

    /**
     * Fetches one page per call and recurses for the next one. With pageSize 100 and total 250,
     * pages 1 to 3 are read and then it stops, because 100 × 3 = 300 is not below 250.
     */
    private suspend fun sync(dto: SyncPageDTO) {
        val result = paperService.page(dto).toResult()
        // A nonzero code or null data ends the sync silently, and pages already applied stay in
        // place.
        if (result.code != 0) return
        @Suppress("unchecked_cast")
        val page = result.data as PageResponse<PaperEntity>? ?: return
        page.records.forEach {
            val local = paperDao.getById(it.id)
            // A record with del 1 is removed locally. An unknown record is inserted only when del
            // is 0. A known record is rewritten only when its updateTime differs.
            if (local == null) {
                if (it.del == 0) paperDao.insert(it)
            } else if (it.del == 1) paperDao.deleteById(it.id)
            else if (local.updateTime != it.updateTime) paperDao.update(it)
        }
        // Continue with the next page while the server reports more records
        if (dto.pageSize * dto.page < page.total) sync(dto.copy(page = dto.page + 1))
    }

    override suspend fun create(entity: PaperEntity): ViewResult<Unit> {
        return paperService.create(
            PaperDTO(darling = entity.darling, content = entity.content, signature = entity.signature, images = entity.images)
        ).toResult().run {
            if (code != 0) return ViewResult.Failure(msg)
            data?.let {
                val create = it as CreateVO
                // The local row takes the id and createTime that the server assigned.
                paperDao.insert(entity.copy(id = create.id, createTime = create.createTime))
                return ViewResult.Success(Unit)
            }
            ViewResult.Failure(msg)
        }
    }

    override suspend fun deleteById(id: String): ViewResult<Unit> {
        return paperService.deleteById(id).toResult().run {
            if (code != 0) return ViewResult.Failure(msg)
            paperDao.deleteById(id)
            ViewResult.Success(Unit)
        }
    }

    override suspend fun getById(id: String) = paperDao.getById(id)

    override fun pagingSource() = paperDao.pagingSource()

    override suspend fun update(entity: PaperEntity): ViewResult<Unit> {
        return paperService.update(
            PaperDTO(
                id = entity.id, darling = entity.darling,
                content = entity.content, signature = entity.signature, images = entity.images
            )
        ).toResult().run {
            if (code != 0) return ViewResult.Failure(msg)
            // Needs non-null data as well as code 0. Otherwise the local row is left unchanged and
            // Failure is returned.
            data?.let { paperDao.update(entity); return ViewResult.Success(Unit) }
            ViewResult.Failure(msg)
        }
    }
}
