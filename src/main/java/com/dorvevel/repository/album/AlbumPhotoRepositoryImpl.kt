/*
 * Keeps album photos in a local database in step with a remote service. Reads go straight to the
 * DAO, while each write calls the service first and changes the database only when the response
 * code is 0. Sync starts from the newest locally stored update time and walks the server's pages
 * one after another. It inserts, deletes or updates each record according to its del flag and
 * updateTime. Rows written from the server get isLocal = 0, and photos created here get isLocal =
 * 1.
 */
package com.dorvevel.repository.album

import androidx.paging.PagingSource
import com.dorvevel.data.api.NetworkResult
import com.dorvevel.data.api.PageResponse
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.album.AlbumPhotoService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.CreateVO
import com.dorvevel.data.dao.AlbumPhotoDao
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.album.PhotoCreateDTO
import com.dorvevel.data.dto.album.PhotoUpdateDTO
import com.dorvevel.data.entity.AlbumPhotoEntity

class AlbumPhotoRepositoryImpl(
    private val dao: AlbumPhotoDao,
    private val service: AlbumPhotoService,
) : AlbumPhotoRepository {

    override suspend fun sync() {
        val ent: AlbumPhotoEntity? = dao.getLatest()
        // Starts at page 1 from the latest local updateTime, or from 0 when the database is empty.
        sync(SyncPageDTO(page = 1, updateTime = ent?.updateTime ?: 0L))
    }

    // Merges one page of server records into the local database, then continues with the next page.
    private suspend fun sync(dto: SyncPageDTO) {
        val d: NetworkResult<PageResponse<AlbumPhotoEntity>> =
            service.page(dto).toResult()
        // A nonzero code or null data ends the whole sync silently, and pages already merged stay
        // applied.
        if (d.code != 0) return
        val data: PageResponse<AlbumPhotoEntity> =
            d.data ?: return
        data.records.forEach { ent ->
            val old = dao.getById(ent.id)
            // A record unknown locally that the server already marks deleted is skipped.
            if (old == null) {
                if (ent.del == 0) {
                    dao.insert(ent.copy(isLocal = 0))
                }
            } else if (ent.del == 1) {
                dao.delete(ent.id)
            } else if (old.updateTime != ent.updateTime) {
                dao.update(ent.copy(isLocal = 0))
            }
        }
        // With pageSize 20, page 2 and total 45, 40 < 45 so page 3 is fetched; on page 3, 60 >= 45
        // stops.
        if (dto.pageSize * dto.page < data.total) {
            sync(dto.copy(page = dto.page + 1))
        }
    }

    override suspend fun countByAlbumId(albumId: String): Int {
        return dao.countByAlbumId(albumId)
    }

    override suspend fun create(
        title: String,
        remark: String,
        albumId: String,
        urls: List<String>,
    ): ViewResult<Unit> {
        // The server gets only the album id and the photo count, and returns one created record
        // per photo.
        val c: NetworkResult<List<CreateVO>> =
            service.create(
                PhotoCreateDTO(
                    albumId,
                    urls.size,
                )
            ).toResult()
        if (c.code != 0) {
            return ViewResult.Failure(c.msg)
        }
        // Each returned record is paired with the url at the same index; null data inserts nothing
        // but still reports success.
        c.data?.let {
            dao.insert(it.mapIndexed { i, createVO ->
                AlbumPhotoEntity(
                    createVO.id,
                    albumId,
                    title,
                    remark,
                    urls[i],
                    isLocal = 1,
                    createTime = createVO.createTime,
                    updateTime = createVO.createTime,
                )
            })
        }
        return ViewResult.Success(Unit)
    }

    override suspend fun delete(id: String): ViewResult<Unit> {
        val d: NetworkResult<Long> = service.delete(id).toResult()
        if (d.code != 0) {
            return ViewResult.Failure(d.msg)
        }
        // The local row is removed only after the server accepts the delete.
        dao.delete(id)
        return ViewResult.Success(Unit)
    }

    override suspend fun getLatestPhoto(albumId: String): AlbumPhotoEntity? {
        return dao.getLatest(albumId)
    }

    override suspend fun getLocalPhotos(): List<AlbumPhotoEntity> {
        return dao.getLocalPhotos()
    }

    override fun pagingSource(albumId: String): PagingSource<Int, AlbumPhotoEntity> {
        return dao.pagingSource(albumId)
    }

    override suspend fun update(entity: AlbumPhotoEntity): ViewResult<Unit> {
        val u: NetworkResult<Long> =
            service.update(
                PhotoUpdateDTO(
                    entity.id,
                    entity.url,
                )
            ).toResult()
        // Only the id and url are sent, but on success the whole entity is written locally.
        return if (u.code != 0) {
            ViewResult.Failure(u.msg)
        } else {
            dao.update(entity)
            ViewResult.Success(Unit)
        }
    }
}
