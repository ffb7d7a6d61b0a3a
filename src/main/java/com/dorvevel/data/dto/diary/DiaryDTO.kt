package com.dorvevel.data.dto.diary

/**
 *
 * 日记
 * @param id 日记ID
 * @param content 正文
 * @param images 图片列表
 * @param date 时间戳
 */
data class DiaryDTO(
    val id: String? = null,
    val content: String = "",
    val images: List<String> = listOf(),
    val date: Long = 0
)
