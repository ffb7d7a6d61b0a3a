/*
 * Holds profile fields tied to loveId and loverId as an immutable value, with every field
 * defaulted, including its LoverCommunity.
 */
package com.dorvevel.data.entity

data class LoverInfo(
    val loveId: String = "",

    val loverId: String = "",

    val inviteNum: String = "",

    val photo: String = "",

    val nickname: String = "",

    val gender: Int = 0,

    val maxim: String = "",

    val state: String = "",

    val numbers: String = "",

    val community: LoverCommunity = LoverCommunity()
)
