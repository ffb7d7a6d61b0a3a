/*
 * Robolectric tests of the network layer. The first test covers how toResult maps Retrofit
 * responses to NetworkResult. The second runs the OkHttp client built by NetworkModule against an
 * in-memory Room database. It adds an interceptor that records the request and throws, so no
 * connection is made, and it restores the global token and base URL property afterwards.
 */
package com.dorvevel.data.api

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorvevel.data.api.app.AppService
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.data.databse.AppDatabase
import com.dorvevel.data.entity.AuthEntity
import kotlinx.coroutines.runBlocking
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
        // A success with a null body maps to the default NetworkResult.
        assertEquals(NetworkResult<Int>(), Response.success<NetworkResponse<Int>>(null).toResult())
        // Error responses keep 401 and 500 with fixed messages, while 404 is reported as 400 with
        // a data-error message.
        fun error(code: Int) = Response.error<NetworkResponse<Int>>(code, "".toResponseBody()).toResult()
        assertEquals(NetworkResult<Int>(401, "请先登录并进入恋情"), error(401))
        assertEquals(NetworkResult<Int>(500, "服务异常请稍后再试"), error(500))
        assertEquals(NetworkResult<Int>(400, "数据异常"), error(404))
    }

    /** NetworkModule's client sends the stored token, once there is one, and turns a failed call into a local 500. */
    @Test
    fun clientAddsTokenAndTurnsAThrownCallInto500() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        // AUTH_TOKEN is static, so it is cleared before and after the test to keep the result
        // independent of other tests.
        AuthHeaderInterceptor.AUTH_TOKEN = null
        var sent: Request? = null
        val client = NetworkModule.provideOkHttpClient(NetworkModule.provideAuthHeaderInterceptor(db.authDao()))
            .newBuilder().addInterceptor { sent = it.request(); throw IOException("down") }.build()
        System.setProperty("love.baseUrl", "http://127.0.0.1:9/")
        try {
            val service = NetworkModule.provideAppService(NetworkModule.provideRetrofit(client))
            val result = service.version().toResult()
            assertEquals(NetworkResult<Any>(500, "服务异常请稍后再试"), result)
            assertEquals("http://127.0.0.1:9/app/version", sent?.url.toString())
            assertNull(sent?.header("X-AUTH-TOKEN"))
            // The token row is inserted only after the first call, so the first request has no
            // header and the second carries tok.
            db.authDao().insert(AuthEntity(id = "1", token = "tok"))
            service.version()
            assertEquals("tok", sent?.header("X-AUTH-TOKEN"))
        } finally {
            System.clearProperty("love.baseUrl")
            AuthHeaderInterceptor.AUTH_TOKEN = null
            db.close()
        }
    }
}
