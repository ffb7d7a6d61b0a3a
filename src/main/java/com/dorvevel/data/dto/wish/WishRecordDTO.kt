/*
 * Ties a dated record to a wish through wishId; only id may be null.
 */
package com.dorvevel.data.dto.wish

data class WishRecordDTO(
    val id: String? = null,
    val wishId: String,
    val content: String,
    val images: List<String>,
    val date: Long
)
