/*
 * Exposes paged album lists and paged photos per album to the UI, and passes counting, lookup,
 * deletion, saving and cover updates through to the album and album-photo repositories. Both paged
 * streams use pages of 20 with placeholders and keep at most 200 items in memory. A new album is
 * tagged with the ids held in LoginState before it is saved. Background syncing runs as a single
 * named WorkManager job.
 */
package com.dorvevel.love.screen.album

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.data.entity.AlbumPhotoEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.AlbumSyncDataWorker
import com.dorvevel.repository.album.AlbumPhotoRepository
import com.dorvevel.repository.album.AlbumRepository

import kotlinx.coroutines.flow.Flow

/**
 * The albums flow is built once per ViewModel, while getAlbumPhotos builds a new Pager on every
 * call, so each call returns a separate stream with its own cache.
 */
class AlbumViewModel(
    private val repository: AlbumRepository,
    private val albumPhotoRepository: AlbumPhotoRepository,
    private val workManager: WorkManager
) : ViewModel() {

    /** 相册列表 */
    val albums = Pager(
        config = PagingConfig(
            pageSize = 20,          // 每页20条数据
            enablePlaceholders = true,
            maxSize = 200           // 最多缓存200条数据
        ),
        pagingSourceFactory = { repository.pagingSource() }
    ).flow

    /** 获取所有相册的数量 */
    suspend fun countAlbumByLoveId(): Int = repository.countByLoveId()

    /** 相册中照片的数量 */
    suspend fun countByAlbumId(albumId: String): Int = albumPhotoRepository.countByAlbumId(albumId)

    /** 创建工作器用于同步相册照片 */
    fun createSyncDataWorker() {
        // 创建 Worker 的约束条件（可选）
        val constraints: Constraints = Constraints.Builder()
            .build()

        // The constraints are empty, so WorkManager may run the job as soon as it can.
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest
            .Builder(AlbumSyncDataWorker::class.java)
            .setConstraints(constraints)
            .build()

        // KEEP also drops the new request while a job with this name is still queued, so calling
        // this twice quickly schedules only one sync.
        workManager.enqueueUniqueWork(
            "AlbumSyncDataWorkerName",
            ExistingWorkPolicy.KEEP, //KEEP：如果已经有同名的工作在执行，则保留现有的工作，不再执行新的工作。
            workRequest
        )
    }

    /** 删除相册照片 */
    suspend fun deleteAlbumPhoto(id: String): ViewResult<Unit> =
        albumPhotoRepository.delete(id)

    /** 删除相册 */
    suspend fun deleteById(id: String): ViewResult<Unit> = repository.deleteById(id)

    /** 获取相册中照片 */
    fun getAlbumPhotos(albumId: String): Flow<PagingData<AlbumPhotoEntity>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,          // 每页20条数据
                enablePlaceholders = true,
                maxSize = 200           // 最多缓存200条数据
            ),
            pagingSourceFactory = { albumPhotoRepository.pagingSource(albumId) }
        ).flow

    /** 根据相册id获取相册 */
    suspend fun getById(id: String): AlbumEntity = repository.getById(id) ?: AlbumEntity()

    /** 根据相册id获取相册中最新的照片 */
    suspend fun getLatestPhoto(albumId: String): AlbumPhotoEntity? =
        albumPhotoRepository.getLatestPhoto(albumId)

    /** 保存或修改相册 */
    suspend fun save(entity: AlbumEntity): ViewResult<Unit> =
        if (entity.id.isBlank()) {
            // A blank id marks a new album; copy fills in loveId and loverId and leaves the
            // caller's entity unchanged.
            repository.save(entity.copy(loveId = LoginState.loveId, loverId = LoginState.loverId))
        } else {
            // An existing album is saved as given, and its owner ids are not refreshed from
            // LoginState.
            repository.save(entity)
        }

    /** 更新相册封面 */
    suspend fun updateAlbumCover(id: String, cover: String): ViewResult<Unit> =
        repository.updateCover(id, cover)
}
