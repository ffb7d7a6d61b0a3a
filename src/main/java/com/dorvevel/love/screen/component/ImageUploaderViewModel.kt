/*
 * Exposes image upload to the UI by handing a path and an OkHttp request body straight to
 * UploadRepository.
 */
package com.dorvevel.love.screen.component

import okhttp3.RequestBody as UploadBody
import androidx.lifecycle.ViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.vo.UploadVO
import com.dorvevel.repository.upload.UploadRepository

class ImageUploaderViewModel(private val upload: UploadRepository) : ViewModel() {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun uploadImage(path: String, body: UploadBody): ViewResult<UploadVO> {
        return upload.upload(path, body)
    }
}
