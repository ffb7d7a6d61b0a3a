package com.dorvevel.data.api.vo.score

/**
 * 有效邀请好友 VO
 */
data class ScoreInviteVO(
    val id: String = "",
    var score: Long = 0,
    var date: String = "",
    var phone: String = "",
    var inviteNum: String = ""
)
