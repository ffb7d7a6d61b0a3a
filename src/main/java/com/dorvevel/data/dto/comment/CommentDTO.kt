package com.dorvevel.data.dto.comment

/**
 * 评论参数
 * @param targetId
 * 评论目标个人动态ID
 * @param content
 * 评论内容
 * @param images
 * 评论图片
 */
data class CommentDTO(val targetId: String, val content: String, val images: List<String>)
