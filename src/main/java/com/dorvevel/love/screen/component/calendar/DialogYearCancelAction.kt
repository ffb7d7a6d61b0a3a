/*
 * Wraps a cancel callback as a function object that forwards each call.
 */
package com.dorvevel.love.screen.component.calendar

class DialogYearCancelAction(private val onCancel: () -> Unit) : () -> Unit {
    override operator fun invoke() = onCancel()
}
