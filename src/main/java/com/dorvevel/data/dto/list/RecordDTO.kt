/*
 * Carries content and images tied to a listId, with a Long date value.
 */
package com.dorvevel.data.dto.list

data class RecordDTO(val listId: String,
                     val content: String,
                     val images: List<String>,
                     val date: Long)
