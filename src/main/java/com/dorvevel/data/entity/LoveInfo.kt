/*
 * Plain data holder whose fields all default to an empty string, zero or false, so it can be built
 * with no arguments.
 */
package com.dorvevel.data.entity

data class LoveInfo(
    val partnerId: String = "",
    val vipExpDate: Long = 0L,
    val vip: Boolean = false,
    val dataExpDate: Long = 0L,
    val status: Int = 0,
    val score: Int = 0,
    val activityStartDate: Long = 0L,
    val activityEndDate: Long = 0L,
    val communityStatus: Int = 0,
)
