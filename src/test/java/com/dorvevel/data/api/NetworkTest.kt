package com.dorvevel.data.api

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.data.api.interceptor.ErrorHandlingInterceptor
import com.dorvevel.data.databse.AppDatabase
import com.dorvevel.data.entity.AuthEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {
    @Test
    fun toResultMapsStatusAndBody() {
        assertEquals(NetworkResult(3, "m", 7), Response.success(NetworkResponse(3, "m", 7)).toResult())
        assertEquals(NetworkResult<Int>(), Response.success<NetworkResponse<Int>>(null).toResult())
        fun error(code: Int) = Response.error<NetworkResponse<Int>>(code, "".toResponseBody()).toResult()
        assertEquals(NetworkResult<Int>(401, "请先登录并进入恋情"), error(401))
        assertEquals(NetworkResult<Int>(500, "服务异常请稍后再试"), error(500))
        assertEquals(NetworkResult<Int>(400, "数据异常"), error(404))
    }

    /** The client's interceptors send the stored token, once there is one, and turn a failed call into a local 500. */
    @Test
    fun clientAddsTokenAndTurnsAThrownCallInto500() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        AuthHeaderInterceptor.AUTH_TOKEN = null
        var sent: Request? = null
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(db.authDao()))
            .addInterceptor(ErrorHandlingInterceptor()).addInterceptor { sent = it.request(); throw IOException("down") }.build()
        suspend fun call() = withContext(Dispatchers.IO) { client.newCall(Request.Builder().url("http://127.0.0.1:9/app/version").build()).execute() }
        try {
            assertEquals(500, call().code)
            assertNull(sent?.header("X-AUTH-TOKEN"))
            db.authDao().insert(AuthEntity(id = "1", token = "tok"))
            call()
            assertEquals("tok", sent?.header("X-AUTH-TOKEN"))
        } finally {
            AuthHeaderInterceptor.AUTH_TOKEN = null
            db.close()
        }
    }
}
