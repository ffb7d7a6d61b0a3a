/*
 * Room entity for table love_auth, keyed by a caller-supplied id, holding a token, love and lover
 * ids, and nested LoverInfo and LoveInfo objects.
 */
package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.LoveInfoTypeConverter
import com.dorvevel.data.converter.LoverInfoTypeConverter

/**
 * These converters let Room store the nested lover and love objects.
 */
@Entity(tableName = "love_auth")
@TypeConverters(
    LoverInfoTypeConverter::class,
    LoveInfoTypeConverter::class,
)
data class AuthEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",

    val token: String = "",

    val loveId: String = "",

    val loverId: String = "",

    val lover: LoverInfo = LoverInfo(),

    val love: LoveInfo = LoveInfo(),
)
