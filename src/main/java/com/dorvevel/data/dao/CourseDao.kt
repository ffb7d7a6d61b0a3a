/*
 * Room queries over course rows, with nothing here consulting love_auth. pagingSource lists every
 * course by number ascending, and deleteById returns how many rows it removed.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.CourseEntity

@Dao
interface CourseDao {
    @Query("SELECT * FROM course WHERE id = :id")
    suspend fun getById(id: String): CourseEntity?

    @Insert
    suspend fun insert(entity: CourseEntity)

    @Update
    suspend fun update(entity: CourseEntity)

    @Query("DELETE FROM course WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT * FROM course ORDER BY number ASC")
    fun pagingSource(): PagingSource<Int, CourseEntity>
}
