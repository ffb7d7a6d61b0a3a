/*
 * Holds profile fields as strings that default to empty, including a partner id and VIP day and
 * expiry values.
 */
package com.dorvevel.data.api.vo.love

data class LoverVO(
    val id: String = "",
    val nickname: String = "",
    val photo: String = "",
    val numbers: String = "",
    val maxim: String = "",
    val state: String = "",
    val vipDays: String = "",
    val vipExpiryDate: String = "",
    val partnerId: String = "",
    val welcomeMsg: String = ""
)
