/*
 * Turns a Retrofit response into a NetworkResult, and runs a callback only on the matching
 * ViewResult case.
 */
@file:JvmName("NetworkResultKt")

package com.dorvevel.data.api

import com.dorvevel.data.api.ViewResult
import retrofit2.Response

fun <T> Response<NetworkResponse<T>>.toResult(): NetworkResult<T> {
    var result = NetworkResult<T>()
    // A successful status with a null body keeps the defaults: code 0, empty msg, null data.
    if (isSuccessful) {
        val body = body()
        body?.run {
            result = result.copy(code, msg, data)
        }
    } else {
        // Codes 500 and 401 keep their HTTP code with a fixed message. Any other failure, such as
        // 404, becomes code 400.
        if (code() == 500) {
            result = result.copy(code = code(), msg = "服务异常请稍后再试")
        } else if (code() == 401) {
            result = result.copy(code = code(), msg = "请先登录并进入恋情")
        } else {
            result = result.copy(code = 400, msg = "数据异常")
        }
    }
    return result
}

/**
 * The callback is never called unless this is ViewResult.Success.
 */
fun <T> ViewResult<T>.doSuccess(success: (data: T) -> Unit) {
    if (this is ViewResult.Success) {
        success(data)
    }
}

fun <T> ViewResult<T>.doFailure(failure: (msg: String) -> Unit) {
    if (this is ViewResult.Failure) {
        failure(msg)
    }
}
