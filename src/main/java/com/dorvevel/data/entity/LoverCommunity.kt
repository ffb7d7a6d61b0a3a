/*
 * Plain data holder whose four fields all default to empty strings or zero.
 */
package com.dorvevel.data.entity

data class LoverCommunity(
    val photo: String = "",
    val nickname: String = "",
    val signature: String = "",
    val status: Int = 0,
)
