package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.CommunityTypeConverter

/**
 * @Description: 对象表
 */

@Entity(tableName = "lover", indices = [])
@TypeConverters(CommunityTypeConverter::class)
data class LoverEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",//我的id
    val token: String = "",// token
    val loveId: String = "",// 对象id
    val loverId: String = "",// 对象id
    val partnerId: String = "",//爱情编码ID
    val photo: String = "",
    val nickname: String = "",
    val maxim: String = "",
    val state: String = "",
    val numbers: String = "",
    val status: Int = -1,  // 用户的爱情状态
    val breakMsg: String = "",
    val vipExpDate: Long = 0L,  // 如果是vip，过期时间
    val community: Community = Community(),
    val score: Long = 0,
)
