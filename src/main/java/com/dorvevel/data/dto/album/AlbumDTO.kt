/*
 * Holds an album name with an optional id that defaults to null.
 */
package com.dorvevel.data.dto.album

data class AlbumDTO(
    val id: String? = null,
    val name: String
)
