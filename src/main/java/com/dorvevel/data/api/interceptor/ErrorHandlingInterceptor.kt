/*
 * Catches any exception thrown while the rest of the chain runs and returns a locally built 500
 * response with a network-error message instead. Callers then get a Response rather than an
 * exception.
 */
package com.dorvevel.data.api.interceptor

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.HttpURLConnection

class ErrorHandlingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response
        try {
            // Exceptions thrown here, or further down the chain, are caught below.
            response = chain.proceed(request)
        } catch (e: Exception) {
            // 请求失败时返回一个本地构造的 500 响应
            return Response.Builder()
                .request(request) // 请求链接
                .protocol(Protocol.HTTP_1_1) // Http 协议
                .code(HttpURLConnection.HTTP_INTERNAL_ERROR) // Code 码 500
                .message("网络异常,请稍后重试")
                .body("网络异常,请稍后重试".toResponseBody(null)) // 错误信息
                .build() // 构建
        }
        // Real responses, including HTTP error codes such as 404, pass through untouched. Only
        // thrown failures are replaced.
        return response
    }
}
