/*
 * Uploads photos that are still stored on the device and points each photo's record at its cloud
 * URL. Photos are handled one at a time, in the order getLocalPhotos returns them. Each file is
 * read into memory and sent to the "album" upload target. The local file is deleted only after
 * both the upload and the record update succeed.
 */
package com.dorvevel.love.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvevel.data.api.ViewResult
import com.dorvevel.repository.album.AlbumPhotoRepository
import com.dorvevel.repository.upload.UploadRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileInputStream

@HiltWorker
class PhotoWorker @AssistedInject constructor(@Assisted context: Context, @Assisted params: WorkerParameters, private val repository: AlbumPhotoRepository,private val upload:UploadRepository): CoroutineWorker(context,params) {
    override suspend fun doWork(): Result {
        val local = repository.getLocalPhotos()
        local.forEach {
            // While a photo is local, its record's url is used as a file path.
            val file = File(it.url)
            // A record whose file is missing is skipped and stays local.
            if (file.exists()){
                FileInputStream(file).use { stream ->
                    val byteArray = stream.readBytes()
                    val requestBody = byteArray.toRequestBody("image/*".toMediaType())
                    val result = upload.upload("album", requestBody)
                    when(result){
                        is ViewResult.Success -> {
                            val cloudUrl = result.data.url
                            // the uploaded photo is no longer a local one
                            val newEntity = it.copy(url = cloudUrl, isLocal = 0)

                            val updated = repository.update(newEntity)
                            if (updated is ViewResult.Success){
                                // Deletion waits for a successful update, so a failed update keeps
                                // the file.
                                file.delete()
                            }

                        }
                        is ViewResult.Failure, ViewResult.Loading, ViewResult.Waiting -> {

                        }
                    }
                }
            }
        }

        // Success is reported even when some photos failed.
        return Result.success()
    }
}
