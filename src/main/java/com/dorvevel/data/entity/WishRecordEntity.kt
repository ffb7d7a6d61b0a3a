/*
 * Room row for the wish_record table that carries a wishId string alongside love and lover ids.
 * Callers must supply the string id because autoGenerate is off, and images are stored through
 * ListStringTypeConverter.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter

@TypeConverters(ListStringTypeConverter::class)
@Entity(
    tableName = "wish_record",
    indices = []
)
data class WishRecordEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val wishId: String = "",
    val content: String = "",
    val date: Long = 0L,
    val images: List<String> = listOf(),
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val del: Int = 0
)
