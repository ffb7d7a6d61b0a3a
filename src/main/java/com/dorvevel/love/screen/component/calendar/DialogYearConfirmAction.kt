/*
 * Wraps a confirm callback, passing the year string straight to it.
 */
package com.dorvevel.love.screen.component.calendar

class DialogYearConfirmAction(private val onConfirm: (String) -> Unit) : (String) -> Unit {
    override operator fun invoke(year: String) = onConfirm(year)
}
