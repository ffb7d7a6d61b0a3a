/*
 * A date-selection callback that takes the chosen string and ignores it.
 */
package com.dorvevel.love.screen.component.calendar

val DialogDateSelectCallback = { _: String -> }
