/*
 * Wraps a cancel callback in a click action object that just forwards the call.
 */
package com.dorvevel.love.screen.component.calendar

internal class OnCancelClick(
    private val onCancel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
