/*
 * Uploads a request body to object storage as a signed form POST, using temporary credentials
 * cached in the repository. Each upload first calls getSts, which reuses the cached credentials
 * until their expiration second and otherwise fetches new ones under a mutex. It then builds an
 * object key from the credentials' directory, posts the form to the credentials' host and, on
 * success, returns the static domain joined with the key. A failed POST discards the cached
 * credentials.
 */
package com.dorvevel.repository.upload

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.upload.UploadService
import com.dorvevel.data.api.vo.StsVO
import com.dorvevel.data.api.vo.UploadVO
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.UUID

class UploadRepositoryImpl(
    private val uploadService: UploadService,
) : UploadRepository {

    /**
     * Serializes credential refreshes; sts itself is read outside the lock.
     */
    private val mutex = Mutex()
    private var sts = StsVO()

    /**
     * 获取STS
     */
    private suspend fun getSts(): ViewResult<Unit> {
        // Fast path without locking; expiration is compared in whole seconds.
        if (sts.expiration > System.currentTimeMillis() / 1000) {
            return ViewResult.Success(Unit)
        }
        mutex.withLock {
            // Checked again under the lock so that callers queued behind a refresh reuse its
            // result instead of fetching again.
            if (sts.expiration <= System.currentTimeMillis() / 1000) {
                val result = uploadService.sts().toResult()
                if (result.code != 0) {
                    // Returning from inside withLock still releases the mutex.
                    return ViewResult.Failure(result.msg)
                }
                result.data?.let {
                    sts = it
                }
            }
        }
        return ViewResult.Success(Unit)
    }

    /**
     * 上传到OSS
     */
    private suspend fun uploadOSS(folder: String, file: RequestBody): ViewResult<UploadVO> {
        val stsResult = getSts()

        if (stsResult is ViewResult.Failure) {
            return stsResult
        }

        // For example, folder "avatars" gives "<dir>/avatars/ad-<uuid>.jpg", and an empty folder
        // gives "<dir>/ad-<uuid>.jpg" without a doubled slash.
        var key = "${sts.dir}/${folder}/ad-${UUID.randomUUID()}.jpg"
        if (folder.isEmpty()) {
            key = "${sts.dir}/ad-${UUID.randomUUID()}.jpg"
        }

        val filepart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(MultipartBody.Part.createFormData("success_action_status", "200"))
            .addPart(MultipartBody.Part.createFormData("policy", sts.policy))
            .addPart(MultipartBody.Part.createFormData("x-oss-signature", sts.signature))
            .addPart(
                MultipartBody.Part.createFormData(
                    "x-oss-signature-version",
                    sts.signatureVersion
                )
            )
            .addPart(MultipartBody.Part.createFormData("x-oss-credential", sts.credential))
            .addPart(MultipartBody.Part.createFormData("x-oss-date", sts.date))
            .addPart(MultipartBody.Part.createFormData("key", key))
            .addPart(MultipartBody.Part.createFormData("x-oss-security-token", sts.securityToken))
            .addPart(MultipartBody.Part.createFormData("Content-Type", file.contentType().toString()))
            .addPart(MultipartBody.Part.createFormData("file", key, file))
            .build()

        // The form is posted to the host named in the credentials.
        val result = uploadService.upload(sts.host, filepart)

        return if (result.isSuccessful) {
            ViewResult.Success(
                UploadVO(
                url = sts.domainStatic + key
            )
            )
        } else {
            // Any unsuccessful response discards the cached credentials, not only authorization
            // failures.
            sts = StsVO() //重新获取STS
            ViewResult.Failure("网络异常, 请稍后重试")
        }
    }

    /**
     * The default empty folder places the file directly under the credentials' directory.
     */
    override suspend fun upload(folder: String, file: RequestBody): ViewResult<UploadVO> {
        return uploadOSS(folder, file)
    }
}
