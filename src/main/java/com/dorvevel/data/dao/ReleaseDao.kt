/*
 * Room access to release_discover: replace-on-conflict inserts, updates, deletes by id or of every
 * row, and three newest-first paged lists, one of rows whose loverId matches the love_auth row
 * with id '1', one of collected rows and one of liked rows. getLatest picks the newest-created row
 * from any of those three sets.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.ReleaseEntity

@Dao
interface ReleaseDao {
    /**
     * REPLACE: an incoming row that clashes with a stored key overwrites it instead of making the
     * insert throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(release: ReleaseEntity)

    @Update
    suspend fun update(release: ReleaseEntity)

    @Query("DELETE FROM release_discover WHERE id = :id")
    suspend fun deleteById(id: String): Int

    /**
     * Empties the whole table, with no loverId filter.
     */
    @Query("DELETE FROM release_discover")
    suspend fun clean()

    @Query("SELECT * FROM release_discover WHERE loverId = (SELECT loverId FROM love_auth WHERE id = '1') ORDER BY createTime DESC")
    fun pagingSource(): PagingSource<Int, ReleaseEntity>

    @Query("SELECT * FROM release_discover WHERE collect = 1 ORDER BY createTime DESC")
    fun pagingCollectSource(): PagingSource<Int, ReleaseEntity>

    @Query("SELECT * FROM release_discover WHERE is_like = 1 ORDER BY createTime DESC")
    fun pagingLikeSource(): PagingSource<Int, ReleaseEntity>

    @Query("SELECT * FROM release_discover WHERE loverId = (SELECT loverId FROM love_auth WHERE id = '1') OR collect = true OR is_like = 1 ORDER BY createTime DESC LIMIT 1")
    suspend fun getLatest(): ReleaseEntity?

    @Query("SELECT * FROM release_discover WHERE id = :id")
    suspend fun getById(id: String): ReleaseEntity?
}
