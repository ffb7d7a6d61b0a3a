/*
 * Pairs an album id with an integer batch size; neither field has a default.
 */
package com.dorvevel.data.dto.album

data class PhotoCreateDTO(
    val albumId: String, // 所属分组ID
    val size: Int // 批量获取数量
)
