/*
 * Pairs a page number and page size with a commentId; all three fields are required.
 */
package com.dorvevel.data.dto.comment

data class SubCommentPageDTO(
    val page: Int,
    val pageSize: Int,
    val commentId: String
)
