/*
 * Declares a suspend upload of a body into an optional folder, returning an upload result.
 */
package com.dorvevel.repository.upload

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.vo.UploadVO
import okhttp3.RequestBody

interface UploadRepository {
    /**
     * 文件上传
     */
    suspend fun upload(folder: String = "", file: RequestBody): ViewResult<UploadVO>
}
