/*
 * Carries paging values with status and updateTime; pageSize defaults to 100 when omitted.
 */
package com.dorvevel.data.dto.capsule

data class CapsulePageDTO(
    val status: Int, /* 胶囊状态 */
    val page: Int,

    // 每页条数
    val pageSize: Int = 100,

    // 分页偏移量
    val updateTime: Long
)
