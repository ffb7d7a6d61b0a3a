/*
 * Immutable value holding an id and a createTime, defaulting to empty and zero.
 */
package com.dorvevel.data.api.vo

data class CreateVO (
    val id: String = "",
    val createTime: Long = 0
)
