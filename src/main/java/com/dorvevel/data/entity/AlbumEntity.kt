/*
 * Defines the Room table row for an album, keyed by a string id.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "album",
    indices = []
)
/**
 * With autoGenerate off, Room stores whatever id the caller sets, so each row needs its own value.
 */
data class AlbumEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val name: String = "",
    val coverPhoto: String = "",
    val coverPhotoId: String = "",
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val del: Int = 0,
)
