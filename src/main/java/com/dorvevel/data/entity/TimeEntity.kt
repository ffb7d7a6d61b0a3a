/*
 * Room entity for table time holding a dated entry with location and images;
 * ListStringTypeConverter persists the images list, and ids come from the caller, not
 * autogeneration.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter

@Entity(tableName = "time")
@TypeConverters(ListStringTypeConverter::class)
data class TimeEntity(
    @PrimaryKey(autoGenerate = false) val id: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val content: String = "",
    val date: Long = 0L,
    val location: String = "",
    val images: List<String> = emptyList(),
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val del: Int = 0
)
