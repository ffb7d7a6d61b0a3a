/*
 * Carries entry text, image strings, a numeric date and location, each defaulted.
 */
package com.dorvevel.data.dto.time

data class TimeDTO(
    val id: String? = null,
    val content: String = "",
    val images: List<String> = emptyList(),
    val date: Long = 0,
    val location: String = ""
)
