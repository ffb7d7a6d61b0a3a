/*
 * Comment-creation record holding id, time, author details and reply target, each defaulting to
 * empty or zero.
 */
package com.dorvevel.data.api.vo.comment

data class CommentCreateVO(
    val id: String = "",
    val createTime: Long = 0,
    val gender: Int = 0,
    val nickname: String = "",
    val photo: String = "",
    val replyId: String = "",
    val replyNickname: String = ""
)
