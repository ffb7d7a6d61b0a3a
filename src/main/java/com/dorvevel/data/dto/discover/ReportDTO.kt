package com.dorvevel.data.dto.discover

/**
 *
 * 树洞的投诉
 */
data class ReportDTO(
    val type: Int,
    val targetId: String,
    val title: String,
    val content: String,
    val images: List<String>
)
