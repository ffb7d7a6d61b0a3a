/*
 * Room queries over diary rows. getLatest, countByDate and pagingSource are limited to the loveId
 * of love_auth row '1', while id lookups and writes are not. countByDate and pagingSource select
 * the same date window, so a count matches the rows paging will list.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.DiaryEntity

@Dao
interface DiaryDao {
    @Query("SELECT * FROM diary WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): DiaryEntity?

    @Query("SELECT * FROM diary WHERE id = :id")
    suspend fun getById(id: String): DiaryEntity?

    @Insert
    suspend fun insert(entity: DiaryEntity)

    @Update
    suspend fun update(entity: DiaryEntity)

    @Query("DELETE FROM diary WHERE id = :id")
    suspend fun deleteById(id: String): Int

    /**
     * The window is inclusive at both ends and spans 86,400 values: date 1000 matches 1000 through
     * 87399.
     */
    @Query("SELECT count(*) FROM diary WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND date BETWEEN :date AND :date + 86399")
    suspend fun countByDate(date: Long): Int

    @Query("SELECT * FROM diary WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND date BETWEEN :date AND :date + 86399 ORDER BY createTime DESC")
    fun pagingSource(date: Long): PagingSource<Int, DiaryEntity>
}
