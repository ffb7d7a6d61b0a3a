/*
 * Keeps a local store of list records in step with a remote service and sends local edits to it.
 * sync pulls pages of changes newer than the latest stored update time and applies each record to
 * the dao. save picks create or update by whether the id is blank. create and delete touch the dao
 * only after the service answers with code 0, then call refreshListRecord for the record's list.
 */
package com.dorvevel.repository.list

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.list.ListService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.ListRecordDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.list.RecordDTO
import com.dorvevel.data.dto.list.RecordUpdateDTO
import com.dorvevel.data.entity.ListRecordEntity

class ListRecordRepositoryImpl(
    private val service: ListService,
    private val dao: ListRecordDao
) : ListRecordRepository {
    override suspend fun sync() {
        dao.getLatest().apply {
            // With an empty store, getLatest gives null, so syncing starts at page 1 from update
            // time 0.
            sync(SyncPageDTO(1, updateTime = this?.updateTime ?: 0))
        }
        dao.listRecordCount()
    }

    private suspend fun sync(dto: SyncPageDTO) {
        val view = service.page(dto).toResult()
        if (view.code == 0) {
            view.data?.apply {
                records.forEach {
                    val local = dao.getById(it.id)
                    // A record unseen locally is inserted only when del is 0, so server deletions
                    // of records never stored are dropped.
                    if (local == null) {
                        if (it.del == 0) {
                            dao.insert(it)
                        }
                    } else {
                        if (it.del == 1) {
                            dao.deleteById(it.id)
                        } else if (local.updateTime != it.updateTime) {
                            dao.update(it)
                        }
                    }
                }
                // Fetch the next page while the server still has more records
                if (dto.page * dto.pageSize < total) {
                    sync(dto.copy(page = dto.page + 1))
                }
            }
        }
    }

    private suspend fun create(entity: ListRecordEntity): ViewResult<Unit> {
        val view =
            service.create(RecordDTO(entity.listId, entity.content, entity.images, entity.date))
                .toResult()
        if (view.code == 0) {
            // A success without a body stores nothing locally but still reports Success.
            val record = view.data ?: return ViewResult.Success(Unit)
            // The stored row takes the id and createTime the server assigned.
            dao.insert(
                entity.copy(
                    id = record.id,
                    createTime = record.createTime
                )
            )
            dao.refreshListRecord(entity.listId)
            return ViewResult.Success(Unit)
        }
        return ViewResult.Failure(view.msg)
    }

    override suspend fun count(): Int {
        return dao.count()
    }

    override suspend fun delete(entity: ListRecordEntity): ViewResult<Unit> {
        val view = service.deleteById(entity.id).toResult()
        if (view.code == 0) {
            dao.deleteById(entity.id)
            dao.refreshListRecord(entity.listId)
            return ViewResult.Success(Unit)
        }
        return ViewResult.Failure(view.msg)
    }

    override suspend fun getById(id: String): ListRecordEntity? {
        return dao.getById(id)
    }

    override fun pagingSource(listId: String): PagingSource<Int, ListRecordEntity> {
        return dao.pagingSource(listId)
    }

    override suspend fun save(entity: ListRecordEntity): ViewResult<Unit> {
        return if (entity.id.isBlank()) create(entity) else update(entity)
    }

    suspend fun update(entity: ListRecordEntity): ViewResult<Unit> {
        val view = service.update(RecordUpdateDTO(entity.id, entity.content, entity.images))
            .toResult()
        // Success needs both code 0 and a non-null body; code 0 with no data is reported as
        // Failure with view.msg.
        view.data.also {
            if (view.code == 0 && it != null) {
                dao.update(entity)
                return ViewResult.Success(Unit)
            }
        }
        return ViewResult.Failure(view.msg)
    }
}
