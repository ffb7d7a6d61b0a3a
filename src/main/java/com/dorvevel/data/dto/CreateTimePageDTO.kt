/*
 * Page request filtered by creation time, defaulting to page 1 with 100 items.
 */
package com.dorvevel.data.dto

data class CreateTimePageDTO(
    val page: Int = 1,
    val pageSize: Int = 100,
    val createTime: Long
)
