/*
 * Room access to the wish table: by-id reads and writes, the latest-updated wish, and
 * newest-created-first pages of all wishes or of those with one status, the last three scoped to
 * the loveId held by the love_auth row with id '1'.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.WishEntity

@Dao
interface WishDao {
    @Query("SELECT * FROM wish WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): WishEntity?

    @Query("SELECT * FROM wish WHERE id = :id")
    suspend fun getById(id: String): WishEntity?

    @Insert
    suspend fun insert(entity: WishEntity)

    @Update
    suspend fun update(entity: WishEntity)

    @Query("DELETE FROM wish WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT * FROM wish WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY createTime DESC")
    fun pagingSource(): PagingSource<Int, WishEntity>

    /**
     * Exact status match; a status no row has gives an empty page.
     */
    @Query("SELECT * FROM wish WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND status = :status ORDER BY createTime DESC")
    fun pagingSource(status: Int): PagingSource<Int, WishEntity>
}
