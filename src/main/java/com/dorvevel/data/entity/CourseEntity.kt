/*
 * Defines a Room row for the course table, keyed by a string id that the caller supplies.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "course",
    indices = [],
)
data class CourseEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val title: String = "",
    val summary:String = "",
    val cover:String = "",
    val number: Int = 0,
    val click: Int = 0,
    val status: Int = 0,
    val del: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0
)
