/*
 * Pairs a photo id with a url; both strings are required.
 */
package com.dorvevel.data.dto.album

data class PhotoUpdateDTO(
    val id: String,
    val url: String
)
