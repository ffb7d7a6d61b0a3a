/*
 * Room access to the paper table: reads, writes and deletes by id, plus the latest-updated paper
 * and a newest-created-first paged list, both limited to the loveId in the love_auth row with id
 * '1'.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.PaperEntity

@Dao
interface PaperDao {
    @Query("SELECT * FROM paper WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): PaperEntity?

    @Query("SELECT * FROM paper WHERE id = :id")
    suspend fun getById(id: String): PaperEntity?

    @Insert
    suspend fun insert(entity: PaperEntity)

    @Update
    suspend fun update(entity: PaperEntity)

    @Query("DELETE FROM paper WHERE id = :id")
    suspend fun deleteById(id: String): Int

    /**
     * Sorted by createTime, not updateTime, so editing a paper keeps its place in the list.
     */
    @Query("SELECT * FROM paper WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY createTime DESC")
    fun pagingSource(): PagingSource<Int, PaperEntity>
}
