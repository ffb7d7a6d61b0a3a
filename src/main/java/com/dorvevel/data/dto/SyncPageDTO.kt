/*
 * Page request keyed on update time, defaulting to page 1 with 100 items.
 */
package com.dorvevel.data.dto

data class SyncPageDTO(
    val page: Int = 1,
    val pageSize: Int = 100,
    val updateTime: Long
)
