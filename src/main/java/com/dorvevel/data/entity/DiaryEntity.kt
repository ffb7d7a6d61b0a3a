/*
 * Defines a Room row for the diary table, holding text content, a list of images and a date for
 * each entry.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter

/**
 * This converter lets Room keep the images list in a single column.
 */
@TypeConverters(ListStringTypeConverter::class)
@Entity(
    tableName = "diary",
    indices = [],
)
data class DiaryEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val content: String = "",
    val images: List<String> = listOf(),
    val date: Long = 0,
    val del: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0
)
