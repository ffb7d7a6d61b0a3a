/*
 * One vote option, pairing its item text with a count; defaults are an empty string and zero.
 */
package com.dorvevel.data.entity

data class VoteDetail(
    val item: String = "",
    val count: Int = 0
)
