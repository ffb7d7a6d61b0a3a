/*
 * Defines a Room row for the course_chapter table, tying each chapter to a course through
 * courseId.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListChapterContentTypeConverter

/**
 * Room cannot store a List column by itself, so this converter maps contents to a column value and
 * back.
 */
@TypeConverters(ListChapterContentTypeConverter::class)
@Entity(
    tableName = "course_chapter",
    indices = [],
)
data class CourseChapterEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val courseId:String = "",
    val name:String="",
    val contents:List<ChapterContent> = listOf(),
    val number: Int = 0,
    val click: Int = 0,
    val vip: Int = 0,
    val status: Int = 0,
    val del: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0
)
