/*
 * Carries content and images keyed by an id, without RecordDTO's listId or date.
 */
package com.dorvevel.data.dto.list

data class RecordUpdateDTO(val id: String,
                           val content: String,
                           val images: List<String>)
