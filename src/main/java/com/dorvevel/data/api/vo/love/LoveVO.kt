/*
 * Pairs an id with a numbers string, both empty by default.
 */
package com.dorvevel.data.api.vo.love

data class LoveVO(
    val id: String = "", val numbers: String = ""
)
