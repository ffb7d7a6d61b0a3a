package com.dorvevel.data.dto.comment

/**
 * 获取评论参数
 * @param page 当前页码
 * @param pageSize 每页大小
 * @param targetId 目标 ID
 */
data class CommentPageDTO(
    val page: Int,
    val pageSize: Int,
    val targetId: String
)
