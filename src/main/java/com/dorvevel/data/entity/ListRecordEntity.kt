/*
 * Defines a Room row for the "list_record" table, linking an entry to listId with text, images and
 * dates.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter

/**
 * ListStringTypeConverter lets Room persist images, a List<String>, which it cannot store
 * directly.
 */
@Entity(tableName = "list_record")
@TypeConverters(ListStringTypeConverter::class)
data class ListRecordEntity(
    @PrimaryKey(autoGenerate = false) val id: String = "",
    val listId: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val content: String = "",
    val images: List<String> = emptyList(),
    val date: Long = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val del: Int = 0
)
