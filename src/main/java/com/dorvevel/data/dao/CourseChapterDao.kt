/*
 * Room queries over course_chapter rows grouped by courseId, with no love_auth scoping. count and
 * pagingSource each cover one course, and paging runs by number ascending, so chapter 1 precedes
 * chapter 2. deleteById returns how many rows it removed.
 */
package com.dorvevel.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorvevel.data.entity.CourseChapterEntity

@Dao
interface CourseChapterDao {
    @Query("SELECT * FROM course_chapter WHERE id = :id")
    suspend fun getById(id: String): CourseChapterEntity?

    @Insert
    suspend fun insert(entity: CourseChapterEntity)

    @Update
    suspend fun update(entity: CourseChapterEntity)

    @Query("DELETE FROM course_chapter WHERE id = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT count(*) FROM course_chapter WHERE courseId = :courseId")
    suspend fun count(courseId: String): Int

    @Query("SELECT * FROM course_chapter WHERE courseId = :courseId ORDER BY number ASC")
    fun pagingSource(courseId: String): PagingSource<Int, CourseChapterEntity>
}
