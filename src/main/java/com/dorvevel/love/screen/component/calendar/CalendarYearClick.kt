/*
 * Turns a year callback into a no-argument click action that passes along the year it was given.
 */
package com.dorvevel.love.screen.component.calendar

internal class CalendarYearClick(
    private val onClick: (Int) -> Unit,
    private val text: Int,
) : () -> Unit {
    override fun invoke() = onClick(text)
}
