/*
 * Defines the Room table note, whose images list is stored through ListStringTypeConverter, since
 * Room cannot persist a List column by itself.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter

/**
 * Room does not generate the id, so each inserted row needs a key set by the caller.
 */
@Entity(tableName = "note", indices = [])
@TypeConverters(ListStringTypeConverter::class)
data class NoteEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",

    val loveId: String = "",

    val loverId: String = "",

    val content: String = "",

    val images: List<String> = emptyList(),

    val expiration: Long = 0,

    val createTime: Long = 0,

    val updateTime: Long = 0,

    val del: Int = 0
)
