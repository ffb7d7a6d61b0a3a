/*
 * Holds capsule content, location, receive time and images; only images has no default.
 */
package com.dorvevel.data.dto.capsule

data class CapsuleDTO(
    val id: String? = null,
    val content: String = "",
    val location: String = "",
    val receiveTime: Long = 0L,
    val images: List<String>
)
