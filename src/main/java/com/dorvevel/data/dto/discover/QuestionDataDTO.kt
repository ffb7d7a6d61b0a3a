/*
 * Same fields and empty defaults as HoleDataDTO, also carried as a DiscoverDataDTO.
 */
package com.dorvevel.data.dto.discover

data class QuestionDataDTO(
    val title: String = "",
    val content: String = "",
    val images: List<String> = listOf()
) :
    DiscoverDataDTO()
