package com.dorvevel.data.api.vo.score

/**
 * 积分商城记录
 */
data class ScoreShopVO(
    val monthVIP: String = "",
    val score: Long = 0,
    val date: String = "",
    val vipStartDate: Long = 0,
    val vipEndDate: Long = 0,
)
