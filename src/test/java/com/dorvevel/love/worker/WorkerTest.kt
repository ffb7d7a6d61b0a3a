/*
 * Runs the app's workers one at a time against a fresh ApiServer and the database the app itself
 * uses. start signs in and creates a love through the login repository, so later requests carry a
 * token and the auth row holds the love's ids, and stop empties the tables again. run builds a
 * WorkManager whose executors run tasks on the calling thread, polls one request to its end and
 * requires success. Each test changes server data, runs a worker and then reads the Room rows.
 */
package com.dorvevel.love.worker

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dorvevel.data.api.NetworkModule
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.data.api.toResult
import com.dorvevel.data.databse.AppModule
import com.dorvevel.data.dto.login.LoginDTO
import com.dorvevel.data.dto.love.CreateLoveDTO
import com.dorvevel.data.dto.time.TimeDTO
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.love.application.LoveApplication
import com.dorvevel.repository.RepositoryModule
import java.io.File
import java.net.URL
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.api.ApiServer

/**
 * Workers made by LoveApplication's HiltWorkerFactory, run by WorkManager on a direct executor, against
 * the backend stand-in, into the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class WorkerTest {
    private lateinit var server: ApiServer
    private val app: LoveApplication = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so the database and Retrofit are first built inside start, after love.baseUrl has been
     * set.
     */
    private val db by lazy { AppModule.provideDatabase(app) }
    private val retrofit by lazy {
        NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideAuthHeaderInterceptor(db.authDao()))
        )
    }
    private val timeService by lazy { NetworkModule.provideTimeService(retrofit) }

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("love.baseUrl", server.baseUrl())
        AuthHeaderInterceptor.AUTH_TOKEN = null
        runBlocking {
            val phone = "13700000000"
            val login = RepositoryModule.provideLoginRepository(NetworkModule.provideLoginService(retrofit), db.authDao())
            // Each step must succeed: the login uses the code the server recorded for this phone,
            // and creating the love fills the auth row that the photo test reads loveId and
            // loverId from.
            assertEquals(ViewResult.Success(Unit), login.code(phone))
            assertEquals(ViewResult.Success(Unit), login.login(LoginDTO(phone, server.codeOf(phone), "")))
            assertEquals(ViewResult.Success(Unit), login.create(CreateLoveDTO("me", "", "", 1)))
        }
    }

    @After
    fun stop() {
        server.stop()
        AuthHeaderInterceptor.AUTH_TOKEN = null
        // The app's database outlives this test: leave it signed out and empty for the next one.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
    }

    private fun run(worker: Class<out ListenableWorker>) {
        // Work and tasks share the same direct executor, which keeps every step on the test
        // thread, so the loop below only has to idle the main looper.
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(direct).setTaskExecutor(direct).build()
        val workManager = TestWorkManagerImpl(app, config, WorkManagerTaskExecutor(direct))
        val request = OneTimeWorkRequest.Builder(worker).build()
        workManager.enqueue(request)
        var state = workManager.getWorkInfoById(request.id).get()!!.state
        // Idles the main looper so that anything posted to it runs, then sleeps 10 ms before
        // reading the state again.
        while (!state.isFinished) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            state = workManager.getWorkInfoById(request.id).get()!!.state
        }
        // Any finished state other than SUCCEEDED, such as FAILED or CANCELLED, fails the test.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }

    @Test
    fun syncWorkerPullsNewRecordsAndDropsDeletedOnes() = runBlocking {
        // The record exists only on the server, so the first run shows the worker pulling it into
        // Room. After the server delete, the second run shows the worker removing the local row.
        val made = timeService.create(TimeDTO(content = "made there")).toResult().data!!
        run(TimeSyncDataWorker::class.java)
        assertEquals("made there", db.timeDao().getById(made.id)!!.content)

        timeService.delete(made.id).toResult()
        run(TimeSyncDataWorker::class.java)
        assertNull(db.timeDao().getById(made.id))
    }

    @Test
    fun photoWorkerUploadsLocalPhotosAndPointsTheirRowsAtTheUpload() = runBlocking {
        val auth = db.authDao().getById()!!
        val albums = RepositoryModule.provideAlbumRepository(db.albumDao(), db.albumPhotoDao(), NetworkModule.provideAlbumService(retrofit))
        val photos = RepositoryModule.provideAlbumPhotoRepository(db.albumPhotoDao(), NetworkModule.provideAlbumPhotoService(retrofit))
        assertEquals(ViewResult.Success(Unit), albums.save(AlbumEntity(loveId = auth.loveId, loverId = auth.loverId, name = "a")))
        val album = db.albumDao().getLatest()!!.id
        val file = File(app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The three-byte file is handed over by path. After PhotoWorker runs, the row must no
        // longer be local, the file must be gone, and the row's url must serve back the bytes 1,
        // 2, 3.
        assertEquals(ViewResult.Success(Unit), photos.create(auth.loveId, auth.loverId, album, listOf(file.path)))

        run(PhotoWorker::class.java)
        val photo = photos.getLatestPhoto(album)!!
        assertEquals(0, photo.isLocal)
        assertTrue(!file.exists())
        assertEquals(listOf<Byte>(1, 2, 3), URL(photo.url).readBytes().toList())
    }
}
