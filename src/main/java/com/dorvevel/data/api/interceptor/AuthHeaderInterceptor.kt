/*
 * Attaches the stored auth token to outgoing requests as an X-AUTH-TOKEN header, reading it from
 * AuthDao and caching it in a shared companion field.
 */
package com.dorvevel.data.api.interceptor

import com.dorvevel.data.dao.AuthDao
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor(private val authDao: AuthDao) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // AuthDao is only queried while the cache is null, so a missing token is looked up again
        // on every request, and setting AUTH_TOKEN to null forces a reload.
        if (AUTH_TOKEN == null) AUTH_TOKEN = authDao.getToken();
        // A local copy keeps the null check and the header use on the same value.
        val authToken = AUTH_TOKEN
        val request = chain.request()
        val newRequest: Request = if (authToken != null) {
            val builder = request.newBuilder()
            builder.addHeader("X-AUTH-TOKEN", authToken)
            builder.build()
        } else {
            // With no token, the request goes on unchanged.
            request
        }
        return chain.proceed(newRequest)
    }

    companion object {
        /**
         * 保存token
         */
        var AUTH_TOKEN: String? = null
    }
}
