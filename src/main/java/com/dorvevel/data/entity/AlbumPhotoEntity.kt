/*
 * Defines the Room table row for one photo, linked to its album through albumId.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "album_photo",
    indices = []
)
data class AlbumPhotoEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val albumId: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val url: String = "",
    val orderNum: Int = 0,
    val isLocal: Int = 1,
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val del: Int = 0,
)
