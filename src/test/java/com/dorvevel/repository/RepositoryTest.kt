/*
 * Tests the repositories that RepositoryModule builds, on an in-memory Room database and the real
 * Retrofit services, against a fresh ApiServer for each test. The plain Application in @Config
 * keeps the app's own application class out of these tests. start points love.baseUrl at the
 * server and clears the process-wide token before the lazy Retrofit is first built, and stop
 * closes the database and clears the token again. signIn runs code, login and love creation, each
 * required to succeed, and the tests then check login, save, sync and counts against both Room and
 * the server.
 */
package com.dorvevel.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorvevel.data.api.NetworkModule
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.data.api.toResult
import com.dorvevel.data.databse.AppDatabase
import com.dorvevel.data.dto.CreateTimePageDTO
import com.dorvevel.data.dto.SyncPageDTO
import com.dorvevel.data.dto.diary.DiaryDTO
import com.dorvevel.data.dto.discover.DiscoverDTO
import com.dorvevel.data.dto.discover.ShareDataDTO
import com.dorvevel.data.dto.login.LoginDTO
import com.dorvevel.data.dto.love.CreateLoveDTO
import com.dorvevel.data.dto.time.TimeDTO
import com.dorvevel.data.entity.DiaryEntity
import com.dorvevel.data.entity.TimeEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.api.ApiServer

/**
 * The repositories as RepositoryModule joins them, on the real Room database and Retrofit services,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryTest {
    private lateinit var server: ApiServer
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A new in-memory database for each test, so each one starts with no auth row and no records.
     */
    private val db by lazy { Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build() }
    private val retrofit by lazy {
        NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideAuthHeaderInterceptor(db.authDao()))
        )
    }
    private val login by lazy { RepositoryModule.provideLoginRepository(NetworkModule.provideLoginService(retrofit), db.authDao()) }
    private val timeService by lazy { NetworkModule.provideTimeService(retrofit) }
    private val times by lazy { RepositoryModule.provideTimeRepository(db.timeDao(), timeService) }

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("love.baseUrl", server.baseUrl())
        AuthHeaderInterceptor.AUTH_TOKEN = null
    }

    @After
    fun stop() {
        server.stop()
        db.close()
        AuthHeaderInterceptor.AUTH_TOKEN = null
    }

    /**
     * Leaves an auth row holding the token and the love's ids, which the tests then read to stamp
     * their entities.
     */
    private fun signIn(phone: String) = runBlocking {
        assertEquals(ViewResult.Success(Unit), login.code(phone))
        assertEquals(ViewResult.Success(Unit), login.login(LoginDTO(phone, server.codeOf(phone), "")))
        assertEquals(ViewResult.Success(Unit), login.create(CreateLoveDTO("me", "", "", 1)))
    }

    @Test
    fun loginStoresTheTokenThatLaterRequestsCarry() = runBlocking {
        val phone = "13800000001"
        assertEquals(ViewResult.Success(Unit), login.code(phone))
        // A wrong code must fail and must store no auth row.
        assertTrue(login.login(LoginDTO(phone, "wrong", "")) is ViewResult.Failure)
        assertNull(db.authDao().getById())
        // Without a token the stand-in refuses to make a love.
        assertTrue(login.create(CreateLoveDTO("me", "", "", 1)) is ViewResult.Failure)

        assertEquals(ViewResult.Success(Unit), login.login(LoginDTO(phone, server.codeOf(phone), "")))
        val token = db.authDao().getById()!!.token
        assertTrue(token.isNotBlank())
        // The login stores the token both in the auth row and in the static
        // AuthHeaderInterceptor.AUTH_TOKEN, and the two must match.
        assertEquals(token, AuthHeaderInterceptor.AUTH_TOKEN)
        // The interceptor now sends the stored token, so the same call goes through.
        assertEquals(ViewResult.Success(Unit), login.create(CreateLoveDTO("me", "", "", 1)))
        assertTrue(db.authDao().getById()!!.loveId.isNotBlank())
    }

    @Test
    fun saveCreatesOnBlankIdAndUpdatesOtherwise() = runBlocking {
        signIn("13800000002")
        // The view model stamps a new entry with the couple's ids, as here.
        val auth = db.authDao().getById()!!
        // The entity has no id, so save must take the create path, and the new id then comes back
        // on the row getLatest returns.
        assertEquals(ViewResult.Success(Unit), times.save(TimeEntity(loveId = auth.loveId, loverId = auth.loverId, content = "first")))
        val created = db.timeDao().getLatest()!!
        assertTrue(created.id.isNotBlank())

        // The copy keeps created's id, so this save must take the update path rather than make a
        // second record.
        assertEquals(ViewResult.Success(Unit), times.save(created.copy(content = "second")))
        val updated = db.timeDao().getById(created.id)!!
        assertEquals("second", updated.content)
        // Only one record exists on the stand-in, and it holds the update.
        val remote = timeService.page(SyncPageDTO(updateTime = 0)).toResult().data!!
        assertEquals(listOf("second"), remote.records.map { it.content })
        // The local updateTime, the next sync's start, stays where it was.
        assertEquals(created.updateTime, updated.updateTime)
    }

    @Test
    fun anEditKeepsTheSyncMarkSoChangesMadeElsewhereStillArrive() = runBlocking {
        signIn("13800000006")
        val diaryService = NetworkModule.provideDiaryService(retrofit)
        val diaries = RepositoryModule.provideDiaryRepository(db.diaryDao(), diaryService)
        val loveId = db.authDao().getById()!!.loveId
        // The first sync brings the local mark up to the server's. The partner's diary is made
        // after it, and the local edit in between must not move the mark past that diary, or the
        // second sync would never fetch theirs.
        assertEquals(ViewResult.Success(Unit), diaries.save(DiaryEntity(loveId = loveId, content = "mine")))
        diaries.sync()
        // The partner writes a diary after this sync; this device then edits its own before the next.
        val theirs = diaryService.create(DiaryDTO(content = "theirs")).toResult().data!!
        assertEquals(ViewResult.Success(Unit), diaries.save(db.diaryDao().getLatest()!!.copy(content = "edited")))
        diaries.sync()
        assertEquals("theirs", db.diaryDao().getById(theirs.id)!!.content)
    }

    @Test
    fun syncOverwritesChangedRowsAndSkipsRecordsDeletedBeforeTheyArrived() = runBlocking {
        signIn("13800000003")
        // gone is deleted on the server before any sync sees it, so sync must not create a local
        // row for it. kept is then changed on the server, and the second sync must overwrite its
        // local row.
        val kept = timeService.create(TimeDTO(content = "kept")).toResult().data!!
        val gone = timeService.create(TimeDTO(content = "gone")).toResult().data!!
        timeService.delete(gone.id).toResult()
        times.sync()
        assertEquals("kept", db.timeDao().getById(kept.id)!!.content)
        assertNull(db.timeDao().getById(gone.id))

        timeService.update(TimeDTO(id = kept.id, content = "changed")).toResult()
        times.sync()
        assertEquals("changed", db.timeDao().getById(kept.id)!!.content)
    }

    @Test
    fun likeAndCollectEachMoveTheirOwnCount() = runBlocking {
        signIn("13800000005")
        val discover = RepositoryModule.provideDiscoverRepository(db.discoverDao(), NetworkModule.provideDiscoverService(retrofit))
        val releases = RepositoryModule.provideReleaseRepository(db.releaseDao(), NetworkModule.provideReleaseService(retrofit), NetworkModule.loverApiService(retrofit))
        // The share is created through DiscoverRepository and found again through
        // ReleaseRepository.works, whose single() requires exactly one post in that page.
        assertEquals(ViewResult.Success(Unit), discover.create(DiscoverDTO(null, 0, ShareDataDTO("t", "c"), 0)))
        val id = releases.works(CreateTimePageDTO(createTime = Long.MAX_VALUE)).single().id
        // One like and one collect must set both flags and leave each count at 1, so neither
        // action moves the other's count.
        assertEquals(ViewResult.Success(Unit), releases.like(id, 1))
        assertEquals(ViewResult.Success(Unit), releases.collect(id, 1))
        val post = releases.getById(id)!!
        assertTrue(post.like && post.collect)
        assertEquals(1 to 1, post.likeCount to post.collectCount)
    }
}
