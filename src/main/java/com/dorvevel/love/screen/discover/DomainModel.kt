/*
 * Holds whether a post is liked and collected, with both counts.
 */
package com.dorvevel.love.screen.discover

data class DomainModel(
    val like: Boolean,
    val likeCount: Int,
    val collect: Boolean,
    val collectCount: Int
)
