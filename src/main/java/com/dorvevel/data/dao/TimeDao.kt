/*
 * Room access to the time table: by-id reads and writes, the latest-updated entry, and a count and
 * a newest-created-first page of entries inside one date window, the windowed reads scoped to the
 * love_auth row with id '1'.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.TimeEntity

@Dao
interface TimeDao {
    @Query("SELECT * FROM time WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): TimeEntity?

    @Query("SELECT * FROM time WHERE id = :id")
    suspend fun getById(id: String): TimeEntity?

    @Insert
    suspend fun insert(entity: TimeEntity)

    @Update
    suspend fun update(entity: TimeEntity)

    @Query("DELETE FROM time WHERE id = :id")
    suspend fun deleteById(id: String): Int

    /**
     * Inclusive window of 86400 values: date = 1000 counts rows dated 1000 through 87399;
     * pagingSourceByDate below uses the same window.
     */
    @Query("SELECT count(*) FROM time WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND date BETWEEN :date AND :date + 86399")
    suspend fun countByDate(date: Long): Int

    @Query("SELECT * FROM time WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND date BETWEEN :date AND :date + 86399 ORDER BY createTime DESC")
    fun pagingSourceByDate(date: Long): PagingSource<Int, TimeEntity>
}
