/*
 * Bounds of a time span in seconds, passed to the repository's paging query.
 */
package com.dorvevel.love.screen.note

data class SecondsRange(
    val startSeconds: Long = 0,
    val endSeconds: Long = 0
)
