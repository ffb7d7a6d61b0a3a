/*
 * Vote payload extending ReleaseData: a title, VoteDetail options, a total count and a voteIndex
 * that defaults to -1.
 */
package com.dorvevel.data.entity

data class VoteData(
    val title: String = "",
    val gender: Int = 2,
    val items: List<VoteDetail> = emptyList(),
    val totalCount: Int = 0,
    val voteIndex: Int = -1,
) : ReleaseData()
