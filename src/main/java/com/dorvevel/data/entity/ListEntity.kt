/*
 * Defines a Room row for the "list" table, holding a titled, covered entry with counts.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is never generated, so callers must supply it.
 */
@Entity(tableName = "list")
data class ListEntity(
    @PrimaryKey(autoGenerate = false) val id: String = "",
    val title: String = "",
    val content: String = "",
    val cover: String = "",
    val star: Int = 0,
    val number: Int = 0,
    val records: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val del: Int = 0
)
