/*
 * Immutable value for one vote option, holding its value and placeholder strings.
 */
package com.dorvevel.love.screen.discover.create

data class VoteItem(
    val value: String = "",
    val placeholder: String = ""
)
