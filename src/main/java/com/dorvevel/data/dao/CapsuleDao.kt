/*
 * Room queries over capsule rows. The lists and getLatest are limited to the loveId of love_auth
 * row '1', while id lookups and writes are not. Status splits the lists: status 0 pages with the
 * earliest receiveTime first and status 1 with the latest first. getLatest takes any status and
 * ranks by updateTime.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.CapsuleEntity

@Dao
interface CapsuleDao {
    @Query("SELECT * FROM capsule WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND status = :status ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(status: Int): CapsuleEntity?

    @Query("SELECT * FROM capsule WHERE id = :id")
    suspend fun getById(id: String): CapsuleEntity?

    @Insert
    suspend fun insert(entity: CapsuleEntity)

    @Update
    suspend fun update(entity: CapsuleEntity)

    @Query("DELETE FROM capsule WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT * FROM capsule WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND status = 0 ORDER BY receiveTime ASC")
    fun pagingSourceWaiting(): PagingSource<Int, CapsuleEntity>

    @Query("SELECT * FROM capsule WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND status = 1 ORDER BY receiveTime DESC")
    fun pagingSourceRec(): PagingSource<Int, CapsuleEntity>
}
