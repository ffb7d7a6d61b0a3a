/*
 * Holds a title, text and image strings, each empty by default, as a DiscoverDataDTO.
 */
package com.dorvevel.data.dto.discover

data class ShareDataDTO(val title: String = "",
                        val content: String = "",
                        val images: List<String> = listOf()) : DiscoverDataDTO()
