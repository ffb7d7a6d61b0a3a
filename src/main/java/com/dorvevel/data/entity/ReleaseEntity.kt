package com.dorvevel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ReleaseTypeConverter

/**
 * description: 帖子发现
 **/
@Entity(tableName = "release_discover")
@TypeConverters(ReleaseTypeConverter::class)
data class ReleaseEntity(
    @PrimaryKey(autoGenerate = false) val id: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val gender: Int = 0,
    val photo: String = "",
    val nickname: String = "",
    val location: String = "",
    /**
     * 0:分享 1:问题 2:投票 3:树洞
     */
    val category: Int = 0,
    val commentCount: Int = 0,
    val collectCount: Int = 0,
    val likeCount: Int = 0,
    @ColumnInfo(name = "is_like") val like: Boolean = false,
    val collect: Boolean = false,
    val del: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val content: ReleaseData = ShareData()
)
