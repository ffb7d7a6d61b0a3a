/*
 * Comment record with author, content, images, like and reply counts, every field defaulted so it
 * can be built without arguments.
 */
package com.dorvevel.data.api.vo.comment

/**
 * Only id, createTime, replyContent and replyNickname are read-only; the other fields can be
 * reassigned after construction.
 */
data class CommentVO(
    val id: String = "",
    var targetId: String = "",
    var content: String = "",
    var images: List<String> = emptyList(),
    var loverId: String = "",
    var nickname: String = "",
    var location: String = "",
    var photo: String = "",
    var gender: Int = 0,
    val createTime: Long = 0,
    var likeCount: Int = 0,
    var like: Int = 0,
    var replyCount: Int = 0,
    val replyContent: String = "",
    val replyNickname: String = ""
)
