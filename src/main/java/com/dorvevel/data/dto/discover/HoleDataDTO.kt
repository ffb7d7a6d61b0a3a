/*
 * Title, content and image-list payload extending DiscoverDataDTO, with every field defaulting to
 * empty.
 */
package com.dorvevel.data.dto.discover

data class HoleDataDTO(
    val title: String = "",
    val content: String = "",
    val images: List<String> = listOf()
) :
    DiscoverDataDTO()
