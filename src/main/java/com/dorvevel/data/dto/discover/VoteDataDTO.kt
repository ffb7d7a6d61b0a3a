/*
 * Holds a title and item list, empty by default, plus gender defaulting to 2.
 */
package com.dorvevel.data.dto.discover

data class VoteDataDTO(val title: String = "",
                       val items: List<String> = listOf(),
                       val gender: Int = 2) : DiscoverDataDTO()
