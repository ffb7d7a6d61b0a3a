/*
 * Every field has a default, so NoteDTO() gives a null id, empty content and images, and zero
 * expiration.
 */
package com.dorvevel.data.dto.note

data class NoteDTO(
    val id:String? = null,
    val content:String = "",
    val images:List<String> = listOf(),
    val expiration :Long = 0L
)
