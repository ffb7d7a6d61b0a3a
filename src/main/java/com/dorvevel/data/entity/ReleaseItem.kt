/*
 * Holds only a release's id and createTime, without the stored post fields.
 */
package com.dorvevel.data.entity

data class ReleaseItem(
    val id: String = "",
    val createTime: Long = 0L
)
