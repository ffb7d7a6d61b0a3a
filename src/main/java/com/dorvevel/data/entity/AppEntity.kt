/*
 * Room entity for table app, keyed by a caller-supplied id (no auto-generation), holding version
 * code and name, version text, a force flag and a download id.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ListStringTypeConverter

@Entity(tableName = "app")
@TypeConverters(ListStringTypeConverter::class)
data class AppEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",

    val versionCode: Long = 0L,

    val versionName: String = "",

    val versionInfo: String = "",

    val force: Boolean = false,

    val downloadId: Long = 0L,
)
