/*
 * Keeps a local album table in step with a remote album service, and sends every album change to
 * the service before writing it locally. sync pulls pages of records changed since the newest
 * local update time. save, deleteById and updateCover change the DAO only when the service answers
 * with code 0. getById, pagingSource and countByLoveId read only from the DAO.
 */
package com.dorvevel.repository.album

import androidx.paging.PagingSource

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.album.AlbumService
import com.dorvevel.data.dao.AlbumDao
import com.dorvevel.data.dao.AlbumPhotoDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.album.AlbumDTO
import com.dorvevel.data.entity.AlbumEntity

class AlbumRepositoryImpl(
    private val dao: AlbumDao, private val albumPhotoDao: AlbumPhotoDao, private val service: AlbumService
) : AlbumRepository {
    override suspend fun sync() {
        val latest = dao.getLatest()
        // An empty table yields updateTime 0, so every remote record is requested starting from
        // page 1.
        sync(SyncPageDTO(page = 1, updateTime = latest?.updateTime ?: 0))
    }

    // Applies one page of remote changes to the local table, then continues with the next page while more remain.
    private suspend fun sync(dto: SyncPageDTO) {
        val networkResult = service.page(dto).toResult()
        // A non-zero code or null data ends the whole sync quietly, keeping any pages already
        // applied.
        if (networkResult.code != 0) return
        val result = networkResult.data ?: return
        for (item in result.records) {
            val now = dao.getById(item.id)
            if (now == null) {
                // A record unknown locally and already marked deleted is skipped rather than
                // inserted.
                if (item.del == 0) dao.insert(item)
                continue
            }
            if (item.del == 1) dao.deleteById(item.id)
            else if (now.updateTime != item.updateTime) dao.update(item)
        }
        // Recurses while pages remain, e.g. with pageSize 20 and total 45, page 2 covers 40
        // records, so page 3 is fetched and then stops since 60 is at least 45.
        if (dto.page * dto.pageSize < result.total) sync(dto.copy(page = dto.page + 1))
    }

    private suspend fun create(entity: AlbumEntity): ViewResult<Unit> {
        val result = service.create(AlbumDTO(name = entity.name)).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        // The local row takes its id and createTime from the server response.
        result.data?.also { i -> dao.insert(entity.copy(id = i.id, createTime = i.createTime)) }
        return ViewResult.Success(Unit)
    }

    private suspend fun update(entity: AlbumEntity): ViewResult<Unit> {
        val result = service.update(AlbumDTO(id = entity.id, name = entity.name)).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        // Null response data is reported as failure here.
        return (result.data ?: return ViewResult.Failure(result.msg)).let {
            dao.update(entity)
            ViewResult.Success(Unit)
        }
    }

    override suspend fun countByLoveId() = dao.countByLoveId()

    override suspend fun deleteById(id: String): ViewResult<Unit> {
        val result = service.delete(id).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        dao.deleteById(id)
        return ViewResult.Success(Unit)
    }

    override suspend fun getById(id: String) = dao.getById(id)

    override fun pagingSource() = dao.pagingSource()

    /**
     * A blank id marks an album the server has not yet created.
     */
    override suspend fun save(entity: AlbumEntity) = if (entity.id.isBlank()) create(entity) else update(entity)

    override suspend fun updateCover(id: String, cover: String): ViewResult<Unit> {
        // Both the photo and the album must exist locally before the service is called.
        val photo = albumPhotoDao.getById(cover) ?: return ViewResult.Failure()
        val album = dao.getById(id) ?: return ViewResult.Failure()
        val result = service.updateCover(id, cover).toResult()
        if (result.code != 0) return ViewResult.Failure(result.msg)
        // Stores the photo's url next to its id.
        result.data?.also { dao.update(album.copy(coverPhoto = photo.url, coverPhotoId = cover)) }
        return ViewResult.Success(Unit)
    }
}
