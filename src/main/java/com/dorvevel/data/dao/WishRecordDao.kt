/*
 * Room access to wish_record: by-id reads, inserts, updates and deletes, the latest-updated
 * record, and one wish's records as a page, newest date first; the last two keep only rows whose
 * loveId matches the love_auth row with id '1'.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.WishRecordEntity

@Dao
interface WishRecordDao {
    @Query("SELECT * FROM wish_record WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): WishRecordEntity?

    @Query("SELECT * FROM wish_record WHERE id = :id")
    suspend fun getById(id: String): WishRecordEntity?

    @Insert
    suspend fun insert(entity: WishRecordEntity)

    @Update
    suspend fun update(entity: WishRecordEntity)

    @Query("DELETE FROM wish_record WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT * FROM wish_record WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND wishId = :wishId ORDER BY date DESC")
    fun pagingSource(wishId: String): PagingSource<Int, WishRecordEntity>
}
