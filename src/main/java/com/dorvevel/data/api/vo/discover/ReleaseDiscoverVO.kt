/*
 * Describes one released item with its author, counters and content, and maps its category code to
 * a display title.
 */
package com.dorvevel.data.api.vo.discover

import com.dorvevel.data.entity.ReleaseData
import com.dorvevel.data.entity.ShareData

/**
 * Every field has a default, so an instance can be built with no arguments; only the collect and
 * like counts and flags and the content are var, so they can change in place.
 */
data class ReleaseDiscoverVO(
    val id: String = "",
    val loveId: String = "",
    val loverId: String = "",
    val gender: Int = 0,
    val photo: String = "",
    val nickname: String = "",
    val location: String = "",
    val category: Int = 0,
    val commentCount: Int = 0,
    /** 收藏数量 */
    var collectCount: Int = 0,
    /** 点赞数量 */
    var likeCount: Int = 0,
    /** 是否点赞 */
    var like: Boolean = false,
    /** 是否收藏 */
    var collect: Boolean = false,
    val del: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    var content: ReleaseData = ShareData()
)

/**
 * Codes 0 to 3 get fixed labels; any other code, such as 4, gives an empty string.
 */
fun ReleaseDiscoverVO.getTitle(): String {
    return when (category) {
        0 -> "分享"
        1 -> "提问"
        2 -> "投票"
        3 -> "树洞"
        else -> ""
    }
}
