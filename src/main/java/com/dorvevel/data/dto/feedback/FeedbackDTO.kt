/*
 * Pairs text content with a list of image strings; neither field has a default.
 */
package com.dorvevel.data.dto.feedback

data class FeedbackDTO(val content: String,
                       val images: List<String>)
