/*
 * Room queries over discover rows, scoped by loverId rather than the loveId the other tables use,
 * compared with the loverId of love_auth row '1'. getLatest ranks by updateTime and pagingSource
 * by createTime, newest first, while id lookups and writes are unscoped.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.DiscoverEntity

@Dao
interface DiscoverDao {
    @Query("SELECT * FROM discover WHERE loverId = (SELECT loverId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): DiscoverEntity?

    @Query("SELECT * FROM discover WHERE id = :id")
    suspend fun getById(id: String): DiscoverEntity?

    @Insert
    suspend fun insert(entity: DiscoverEntity)

    @Update
    suspend fun update(entity: DiscoverEntity)

    @Query("DELETE FROM discover WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT * FROM discover WHERE loverId = (SELECT loverId FROM love_auth WHERE id = '1') ORDER BY createTime DESC")
    fun pagingSource(): PagingSource<Int, DiscoverEntity>
}
