/*
 * Runs real Room queries through the DAOs, each test on a fresh database whose auth row carries
 * loverId me besides love A. The tests show that list queries and counts leave out rows of another
 * love or lover while getById does not. They also show that paging sources order newest first and
 * page by key, and that inserting an existing id replaces the row.
 */
package com.dorvevel.data.dao

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorvevel.data.databse.AppDatabase
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.data.entity.AlbumPhotoEntity
import com.dorvevel.data.entity.AuthEntity
import com.dorvevel.data.entity.DiaryEntity
import com.dorvevel.data.entity.ListEntity
import com.dorvevel.data.entity.ListRecordEntity
import com.dorvevel.data.entity.ReleaseEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The DAOs through an in-memory AppDatabase, signed in to love "A". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() = runBlocking {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        db.authDao().insert(AuthEntity(id = "1", token = "t", loveId = "A", loverId = "me"))
    }

    @After
    fun close() = db.close()

    /**
     * Loads the first page with a Refresh and no key; the cast fails if the source returns
     * anything but a Page.
     */
    private suspend fun <T : Any> PagingSource<Int, T>.all(size: Int = 10) =
        (load(PagingSource.LoadParams.Refresh(null, size, false)) as PagingSource.LoadResult.Page)

    @Test
    fun rowsOfAnotherLoveAreNotRead() = runBlocking {
        val dao = db.diaryDao()
        val day = 1_700_000_000L
        // b has the highest updateTime but belongs to love B, and c is a day later, so getLatest
        // gives a and only a counts for day.
        dao.insert(DiaryEntity(id = "a", loveId = "A", date = day, updateTime = 5))
        dao.insert(DiaryEntity(id = "b", loveId = "B", date = day, updateTime = 9))
        dao.insert(DiaryEntity(id = "c", loveId = "A", date = day + 86_400, updateTime = 1))
        assertEquals("a", dao.getLatest()?.id)
        assertEquals(1, dao.countByDate(day))
        assertEquals(listOf("a"), dao.pagingSource(day).all().data.map { it.id })
        // getById is not scoped: b of love B is still returned.
        assertEquals("b", dao.getById("b")?.id)
        assertEquals(1, dao.deleteById("a"))
        assertNull(dao.getById("a"))
        // The Java AlbumDao is scoped the same way.
        db.albumDao().insert(AlbumEntity(id = "x", loveId = "B"))
        assertEquals(0, db.albumDao().countByLoveId())
    }

    @Test
    fun pagingSourceLoadsPageByPage() = runBlocking {
        val dao = db.albumPhotoDao()
        // createTime runs 1 to 5 and pages come newest first, so size 2 gives p5, p4, and
        // appending with nextKey gives p3, p2.
        dao.insert((1..5).map { AlbumPhotoEntity(id = "p$it", albumId = "al", loveId = "A", createTime = it.toLong()) })
        val first = dao.pagingSource("al").all(size = 2)
        assertEquals(listOf("p5", "p4"), first.data.map { it.id })
        val second = dao.pagingSource("al").load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false))
        assertEquals(listOf("p3", "p2"), (second as PagingSource.LoadResult.Page).data.map { it.id })
        assertEquals(5, dao.countByAlbumId("al"))
        assertEquals(5, dao.getLocalPhotos().size)
        assertEquals(1, dao.delete("p1"))
    }

    @Test
    fun authRowIsReplaced() = runBlocking {
        val dao = db.authDao()
        // Inserting id 1 again replaces the row written in open, token t becoming new.
        dao.insert(AuthEntity(id = "1", token = "new"))
        assertEquals("new", dao.getById()?.token)
        // Room's update writes every column of the given entity, so the token drops back to its
        // default; an id with no row updates 0.
        assertEquals(1, dao.update(AuthEntity(id = "1")))
        assertEquals("", dao.getById()?.token)
        assertEquals(0, dao.update(AuthEntity(id = "2")))
    }

    @Test
    fun listRecordsKeepTheListCountOfThisLove() = runBlocking {
        db.listDao().insert(ListEntity(id = "l1"))
        db.listDao().insert(ListEntity(id = "l2"))
        val records = db.listRecordDao()
        records.insert(ListRecordEntity(id = "r1", listId = "l1", loveId = "A"))
        records.insert(ListRecordEntity(id = "r2", listId = "l1", loveId = "B"))
        // Only r1 belongs to love A, so refreshing l1 stores 1 although two records point at it.
        records.refreshListRecord("l1")
        assertEquals(1, db.listDao().getById("l1")?.records)
        assertEquals(1, db.listDao().countRecords())
        assertEquals(listOf("l2"), db.listDao().pagingSource(0).all().data.map { it.id })
        // After r1 is deleted, listRecordCount recomputes the counts, leaving 0; r2 of love B is
        // never counted.
        records.deleteById("r1")
        records.listRecordCount()
        assertEquals(0, db.listDao().countRecords())
        assertEquals(0, records.count())
    }

    @Test
    fun releaseCacheIsUpsertedAndCleaned() = runBlocking {
        val dao = db.releaseDao()
        dao.insert(ReleaseEntity(id = "r", loverId = "me", createTime = 1))
        // Same id r: the second insert replaces the first, so like reads true.
        dao.insert(ReleaseEntity(id = "r", loverId = "me", createTime = 2, like = true))
        dao.insert(ReleaseEntity(id = "other", loverId = "x", createTime = 3))
        assertEquals(true, dao.getById("r")?.like)
        // other was created later but belongs to loverId x, and is left out of getLatest and the
        // paging source.
        assertEquals("r", dao.getLatest()?.id)
        assertEquals(listOf("r"), dao.pagingSource().all().data.map { it.id })
        dao.clean()
        assertNull(dao.getById("r"))
    }
}
