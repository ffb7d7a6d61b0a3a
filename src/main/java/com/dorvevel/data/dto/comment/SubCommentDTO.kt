package com.dorvevel.data.dto.comment

/**
 * replyId and replyNickname default to empty strings when no reply is given.
 */
data class SubCommentDTO(
    val targetId: String,
    val commentId: String,

    // 评论内容
    val content : String,

    // 评论的多媒体 ID
    val images : List<String>,

    // 回复 ID
    val replyId : String = "",

    // 回复子评论昵称
    val replyNickname: String = ""
)
