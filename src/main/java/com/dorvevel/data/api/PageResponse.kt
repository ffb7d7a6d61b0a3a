/*
 * A page payload: total count plus its records, defaulting to empty.
 */
package com.dorvevel.data.api

data class PageResponse<T>(
    val total: Int = 0,
    val records: List<T> = listOf()
)
