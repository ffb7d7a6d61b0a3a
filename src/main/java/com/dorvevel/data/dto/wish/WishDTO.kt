/*
 * Carries a wish's text and image list; only id may be null.
 */
package com.dorvevel.data.dto.wish

data class WishDTO(
    val id: String? = null,
    val content: String,
    val images: List<String>,
)
