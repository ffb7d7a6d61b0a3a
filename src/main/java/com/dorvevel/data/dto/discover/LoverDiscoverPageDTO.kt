package com.dorvevel.data.dto.discover

/**
 *
 * 树洞的分页查询
 * @param collect 是否是我的收藏
 * @param createTime 发表时间
 */
data class LoverDiscoverPageDTO(
    val collect: Boolean,
    val createTime: Long,
    val page: Int = 1,
    val pageSize: Int = 100
)
