/*
 * Only id is optional and defaults to null; darling, content, signature and images must be
 * supplied.
 */
package com.dorvevel.data.dto.paper

data class PaperDTO(
    val id :String? =null,
    val darling :String,
    val content :String,
    val signature :String,
    val images :List<String>
)
