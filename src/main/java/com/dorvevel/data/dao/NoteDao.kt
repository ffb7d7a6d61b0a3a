/*
 * Room access to the note table: by-id reads, inserts, updates and deletes, the most recently
 * updated note, and a page of notes whose expiration lies in a range, the last two scoped to the
 * love_auth row with id '1'.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.NoteEntity

@Dao
interface NoteDao {
    @Query("SELECT * FROM note WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') ORDER BY updateTime DESC LIMIT 1")
    suspend fun getLatest(): NoteEntity?

    @Query("SELECT * FROM note WHERE id = :id")
    suspend fun getById(id: String): NoteEntity?

    @Insert
    suspend fun insert(entity: NoteEntity)

    @Update
    suspend fun update(entity: NoteEntity)

    @Query("DELETE FROM note WHERE id = :id")
    suspend fun deleteById(id: String): Int

    /**
     * BETWEEN includes both ends and the soonest expiration comes first; a startTime after endTime
     * yields an empty page.
     */
    @Query("SELECT * FROM note WHERE loveId = (SELECT loveId FROM love_auth WHERE id = '1') AND expiration BETWEEN :startTime AND :endTime ORDER BY expiration ASC")
    fun pagingSource(startTime: Long, endTime: Long): PagingSource<Int, NoteEntity>
}
