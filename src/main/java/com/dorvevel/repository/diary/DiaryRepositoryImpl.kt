/*
 * Keeps a local diary table in step with a remote service and sends each write to the service
 * before the local store. sync starts from the newest local updateTime and walks the server's
 * pages recursively, inserting, updating or deleting rows per record. save picks create or update,
 * and create, update and deleteById touch the dao only after the service reports code 0. Reads
 * come from the dao alone.
 */
package com.dorvevel.repository.diary

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.diary.DiaryService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.DiaryDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.diary.DiaryDTO
import com.dorvevel.data.entity.DiaryEntity

class DiaryRepositoryImpl(
    private val dao: DiaryDao,
    private val service: DiaryService,
) : DiaryRepository {
    override suspend fun sync() {
        // Paging starts at 1, and an empty table sends 0 as the updateTime.
        sync(SyncPageDTO(1, updateTime = dao.getLatest()?.updateTime ?: 0))
    }

    private suspend fun sync(query: SyncPageDTO) {
        val result = service.page(query).toResult()
        // A nonzero code ends the sync quietly, and pages already applied by earlier recursive
        // calls stay applied.
        if (result.code != 0) {
            return
        }

        val page = result.data ?: return
        for (record in page.records) {
            // An unknown record is inserted only when del is 0, so unknown deleted records are
            // skipped; a known record is removed when del is 1, otherwise overwritten only if its
            // updateTime differs.
            when (val old = dao.getById(record.id)) {
                null -> {
                    if (record.del == 0) {
                        dao.insert(record)
                    }
                }

                else -> {
                    if (record.del == 1) {
                        dao.deleteById(record.id)
                    } else if (old.updateTime != record.updateTime) {
                        dao.update(record)
                    }
                }
            }
        }

        // With pageSize 20 and total 45, page 2 gives 40 < 45 and fetches page 3, which gives 60
        // and stops.
        if (query.page * query.pageSize < page.total) {
            sync(query.copy(page = query.page + 1))
        }
    }

    private suspend fun create(entity: DiaryEntity): ViewResult<Unit> {
        val result = service.create(
            DiaryDTO(
                content = entity.content,
                images = entity.images,
                date = entity.date,
            ),
        ).toResult()
        if (result.code != 0) {
            return ViewResult.Failure(result.msg)
        }
        // The local copy takes its id and createTime from the server; null data still returns
        // Success without storing anything.
        result.data?.also { data ->
            dao.insert(
                entity.copy(
                    id = data.id,
                    createTime = data.createTime,
                ),
            )
        }

        return ViewResult.Success(Unit)
    }

    private suspend fun update(entity: DiaryEntity): ViewResult<Unit> {
        val result = with(entity) {
            service.update(
                DiaryDTO(
                    id = id,
                    content = content,
                    images = images,
                    date = date,
                ),
            )
        }.toResult()
        // Unlike create, null data counts as a failure here.
        if (result.code != 0 || result.data == null) {
            return ViewResult.Failure(result.msg)
        }

        // Keeps the local updateTime so the next sync still fetches changes made elsewhere since
        // the last sync, together with this record's server updateTime.
        dao.update(entity)

        return ViewResult.Success(Unit)
    }

    override suspend fun countByDate(date: Long): Int = dao.countByDate(date)

    override suspend fun deleteById(id: String): ViewResult<Unit> {
        val result = service.deleteById(id).toResult()
        if (result.code != 0) {
            return ViewResult.Failure(result.msg)
        }

        // The local row is removed only after the server has accepted the deletion.
        dao.deleteById(id)

        return ViewResult.Success(Unit)
    }

    override suspend fun getById(id: String): DiaryEntity? = dao.getById(id)

    override fun pagingSource(
        date: Long,
    ): PagingSource<Int, DiaryEntity> = dao.pagingSource(date)

    // A blank id means the entry has not been created on the server yet.
    override suspend fun save(entity: DiaryEntity): ViewResult<Unit> =
        when {
            entity.id.isBlank() -> create(entity)
            else -> update(entity)
        }
}
