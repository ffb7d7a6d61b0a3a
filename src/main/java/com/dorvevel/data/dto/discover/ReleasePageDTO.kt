/*
 * Paging query by category and random value; page defaults to 1, pageSize to 100, and both times
 * to 0.
 */
package com.dorvevel.data.dto.discover

data class ReleasePageDTO(
    val page: Int = 1,
    val pageSize: Int = 100,
    val category: Int,
    val random: Long,
    val latestTime: Long = 0,
    val oldestTime: Long = 0
)
