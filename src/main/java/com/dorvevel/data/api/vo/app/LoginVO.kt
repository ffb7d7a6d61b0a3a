/*
 * Holds a token, two ids, gender and experience; gender defaults to -1, the rest to empty or zero.
 */
package com.dorvevel.data.api.vo.app

data class LoginVO (
    val token: String = "",
    /**
     * 用户 ID
     */
    val loverId: String = "",
    /**
     * 伴侣 ID
     */
    val partnerId: String = "",
    val gender: Int = -1,
    val experience: Int = 0
)
