/*
 * Room access to album rows, where counting, paging and the latest lookup cover only the love
 * whose loveId sits in love_auth row '1'. Insert, update, deleteById and getById act on any row by
 * its id.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.AlbumEntity

@Dao
interface AlbumDao {
    @Query("SELECT count(*) FROM album WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1')")
    suspend fun countByLoveId(): Int

    @Insert
    suspend fun insert(albumEntity: AlbumEntity)

    @Update
    suspend fun update(albumEntity: AlbumEntity)

    /**
     * Newest-created first; Room invalidates this paging source when album or love_auth changes.
     */
    @Query("SELECT * FROM album WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY createTime DESC")
    fun pagingSource(): PagingSource<Int, AlbumEntity>

    /**
     * Returns the rows removed: 0 when no album has that id.
     */
    @Query("DELETE FROM album WHERE id = :id")
    suspend fun deleteById(id: String): Int

    /**
     * Orders by updateTime, so a recently edited album counts as latest; null when the love has
     * none.
     */
    @Query("SELECT * FROM album WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): AlbumEntity?

    @Query("SELECT * FROM album WHERE id = :id")
    suspend fun getById(id: String): AlbumEntity?
}
