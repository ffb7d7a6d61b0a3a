/*
 * Room entity for table capsule, keyed by a caller-supplied id, holding content, location, status,
 * a delete flag, timestamps and an image list that Room stores through ListStringTypeConverter.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter
import com.dorvevel.data.util.DateUtil

/**
 * If receiveTime is not given, it defaults to DateUtil.currentTimeSeconds plus 2592000 (30 * 24 *
 * 3600). This value is computed each time an instance is built.
 */
@Entity(tableName = "capsule")
@TypeConverters(ListStringTypeConverter::class)
data class CapsuleEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",

    val loveId: String = "",

    val loverId: String = "",

    val content: String = "",

    val location: String = "",

    val receiveTime: Long = DateUtil.currentTimeSeconds + 30 * 24 * 3600,

    val status: Int = 0,

    val images: List<String> = listOf(),

    val del: Int = 0,

    val createTime: Long = 0,

    val updateTime: Long = 0
)
