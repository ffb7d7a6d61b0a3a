/*
 * Gives the album photo screen three entry points: a suspending create that passes the description
 * and image URLs, with the LoginState ids, to the repository and returns its ViewResult, and two
 * methods that each enqueue a one-off background worker, one for syncing photo data and one for
 * uploading images.
 */
package com.dorvevel.love.screen.album

import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dorvevel.data.api.ViewResult
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.worker.AlbumPhotoSyncDataWorker
import com.dorvevel.love.worker.PhotoWorker
import com.dorvevel.repository.album.AlbumPhotoRepository

class PhotoViewModel(
    private val repository: AlbumPhotoRepository,
    private val workManager: WorkManager
) : ViewModel() {

    /**
     * 添加照片
     */
    suspend fun create(description: String, imageUrls: List<String>): ViewResult<Unit> {
        return repository.create(LoginState.loveId, LoginState.loverId, description, imageUrls)
    }

    /**
     * 同步照片数据
     */
    fun createSyncDataWorker() {
        // An empty Constraints builder adds no run conditions, so WorkManager may start the
        // request as soon as it schedules it.
        val constraints = Constraints.Builder().build()
        val request = OneTimeWorkRequestBuilder<AlbumPhotoSyncDataWorker>().setConstraints(constraints).build()
        // With KEEP and a fixed unique name, a call made while an earlier sync is still pending or
        // running is ignored instead of queuing a second sync.
        workManager.enqueueUniqueWork("PhotoSyncDataWorker", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * 上传照片图片, 服务上传文件的 worker
     */
    fun uploadImageWorker() {
        val constraints = Constraints.Builder().build()
        val request = OneTimeWorkRequestBuilder<PhotoWorker>().setConstraints(constraints).build()
        workManager.enqueueUniqueWork("PhotoUploadWorkerName", ExistingWorkPolicy.KEEP, request)
    }
}
