/*
 * Pairs a category number and a limit with a DiscoverDataDTO payload; id defaults to null.
 */
package com.dorvevel.data.dto.discover

data class DiscoverDTO(
    val id: String?=null,
    val category: Int,
    val data: DiscoverDataDTO,
    val limit: Int
)
