/*
 * Room row for the wish table, keyed by a string id that callers must supply because autoGenerate
 * is off; the images list is stored through ListStringTypeConverter.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter

@TypeConverters(ListStringTypeConverter::class)
@Entity(
    tableName = "wish",
    indices = []
)
data class WishEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val content: String = "",
    val images: List<String> = listOf(),
    val status: Int = 0,
    val date: Long = 0L,
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val del: Int = 0
)
