/*
 * Plain value pair of an integer type and a string value, defaulting to zero and empty.
 */
package com.dorvevel.data.entity

data class ChapterContent(
    val type: Int = 0,
    val value: String = ""
)
