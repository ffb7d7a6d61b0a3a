/*
 * Defines the Room table paper, with each row keyed by a string id and its images list turned into
 * a storable column by ListStringTypeConverter.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter

/**
 * The indices array is empty, so only the primary key is indexed.
 */
@Entity(tableName = "paper", indices = [])
@TypeConverters(ListStringTypeConverter::class)
data class PaperEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",

    val loveId: String = "",

    val loverId: String = "",

    val darling: String = "",

    val content: String = "",

    val signature: String = "",

    val images: List<String> = emptyList(),

    val createTime: Long = 0,

    val updateTime: Long = 0,

    val del: Int = 0
)
