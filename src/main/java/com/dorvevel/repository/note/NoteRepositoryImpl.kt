/*
 * Keeps a local note table in step with a remote note service, and sends edits to the server
 * before touching local rows. sync starts from the newest local update time and walks the server's
 * pages, applying each record to the table. save and deleteById change the local table only after
 * the server answers with code 0. Reads go straight to the DAO.
 */
package com.dorvevel.repository.note

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.note.NoteService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.NoteDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.note.NoteDTO
import com.dorvevel.data.entity.NoteEntity

internal class NoteRepositoryImpl(private val dao: NoteDao, private val service: NoteService) :
    NoteRepository {
    override suspend fun sync() {
        // An empty table gives 0L, so the first sync asks for every change since 0.
        val updateTime = dao.getLatest()?.updateTime ?: 0L
        sync(SyncPageDTO(page = 1, updateTime = updateTime))
    }

    private suspend fun sync(dto: SyncPageDTO) {
        val result = service.page(dto).toResult()
        // A nonzero code ends the whole sync quietly, and later pages are not fetched.
        if (result.code != 0) {
            return
        }
        val data = result.data ?: return
        // Unknown live records are inserted, and unknown deleted ones are skipped. Known records
        // are deleted when del is 1, or overwritten only when their update times differ.
        data.records.forEach {
            val entity = dao.getById(it.id)
            if (entity == null) {
                if (it.del == 0) {
                    dao.insert(it)
                }
            } else {
                if (it.del == 1) {
                    dao.deleteById(it.id)
                } else if (entity.updateTime != it.updateTime) {
                    dao.update(it)
                }
            }
        }
        // Fetch the next page while more records remain on the server.
        if (dto.pageSize * dto.page < data.total) {
            // With pageSize 20 and total 45, page 2 gives 40 < 45 and fetches page 3. Page 3 gives
            // 60 ≥ 45 and stops.
            sync(dto.copy(page = dto.page + 1))
        }
    }

    private suspend fun create(entity: NoteEntity): ViewResult<Unit> {
        val dto = NoteDTO(content = entity.content, images = entity.images, expiration = entity.expiration)
        val result = service.create(dto).toResult()
        if (result.code != 0) {
            return ViewResult.Failure(result.msg)
        }
        // If the server sends no data, success is still returned and no local row is written.
        result.data?.run {
            // The local row takes the server's id and creation time.
            dao.insert(entity.copy(id = id, createTime = createTime))
        }
        return ViewResult.Success(Unit)
    }

    private suspend fun update(entity: NoteEntity): ViewResult<Unit> {
        val dto = NoteDTO(
            id = entity.id,
            content = entity.content,
            images = entity.images,
            expiration = entity.expiration
        )
        val result = service.update(dto).toResult()
        val updateTime = result.data
        // Code 0 with null data also counts as failure. The returned time only gates success and
        // is not stored.
        if (result.code != 0 || updateTime == null) {
            return ViewResult.Failure(result.msg)
        }
        dao.update(entity)
        return ViewResult.Success(Unit)
    }

    override suspend fun save(entity: NoteEntity): ViewResult<Unit> {
        // A blank id means the note has never been stored on the server.
        return if (entity.id.isBlank()) {
            create(entity)
        } else {
            update(entity)
        }
    }

    override suspend fun deleteById(id: String): ViewResult<Unit> {
        val result = service.deleteById(id).toResult()
        if (result.code != 0) {
            return ViewResult.Failure(result.msg)
        }
        dao.deleteById(id)
        return ViewResult.Success(Unit)
    }

    override suspend fun getById(id: String): NoteEntity? {
        return dao.getById(id)
    }

    override fun pagingSource(startTime: Long, endTime: Long): PagingSource<Int, NoteEntity> {
        return dao.pagingSource(startTime, endTime)
    }
}
