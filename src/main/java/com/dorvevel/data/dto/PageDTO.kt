/*
 * Page number and page size for paged requests, with no defaults.
 */
package com.dorvevel.data.dto

data class PageDTO(
    val page: Int,
    val pageSize: Int,
)
