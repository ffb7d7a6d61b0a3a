/*
 * Brings the local list table in line with a paged remote service and serves local reads. The
 * public sync() starts from the newest stored updateTime, then the private sync fetches pages
 * recursively and inserts, deletes or updates each record through the DAO. The count and paging
 * methods read only from the DAO.
 */
package com.dorvevel.repository.list

import androidx.paging.PagingSource
import com.dorvevel.data.api.list.ListService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.ListDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.entity.ListEntity

class ListRepositoryImpl(
    private val dao: ListDao,
    private val service: ListService
) : ListRepository {
    override suspend fun sync() {
        val latest = dao.getLatest()
        val dto = SyncPageDTO(
            page = 1,
            updateTime = latest?.updateTime ?: 0L
        )
        sync(dto)
    }

    private suspend fun sync(dto: SyncPageDTO) {
        val result = service.pageList(dto).toResult()
        // A non-zero code or missing data ends the whole sync, and later pages are never
        // requested.
        if (result.code != 0) return
        val data = result.data ?: return
        data.records.forEach { entity ->
            val local = dao.getById(entity.id)
            if (local == null) {
                // Unknown records already flagged del 1 are skipped.
                if (entity.del == 0) dao.insert(entity)
                return@forEach
            }
            if (entity.del == 1) {
                dao.deleteById(entity.id)
                return@forEach
            }
            if (local.updateTime != entity.updateTime) {
                dao.update(entity)
                return@forEach
            }
            // Records are also compared when updateTime matches.
            if (local.records != entity.records) {
                dao.update(entity)
                return@forEach
            }
        }
        // Keep fetching while the server reports more records than pages seen so far
        if (dto.pageSize * dto.page < data.total) {
            // With pageSize 20 and total 45, pages 1, 2 and 3 are fetched, since 20 and 40 are
            // below 45 but 60 is not.
            sync(dto.copy(page = dto.page + 1))
        }
    }

    override suspend fun count(): Pair<Int, Int> {
        val records = dao.countRecords()
        val all = dao.countAll()
        // First is the countRecords result, second the countAll result.
        return Pair(records, all)
    }

    override suspend fun getById(id: String): ListEntity? = dao.getById(id)

    override fun pagingSource(type: Int): PagingSource<Int, ListEntity> {
        return when (type) {
            // Types 1 and -1 select dedicated queries; any other value goes to the type-filtered
            // query.
            1 -> dao.pagingRecordsSource()
            -1 -> dao.pagingSource()
            else -> dao.pagingSource(type)
        }
    }

}
