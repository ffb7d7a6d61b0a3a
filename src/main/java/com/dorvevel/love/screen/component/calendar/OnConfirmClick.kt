/*
 * A click action that confirms the dialog with the date in the shared state. The date is read when
 * clicked, not when the object is created.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.runtime.MutableLongState

internal class OnConfirmClick(
    private val onConfirm: (Long) -> Unit,
    private val selectedDate: MutableLongState,
) : () -> Unit {
    override fun invoke() {
        onConfirm(selectedDate.longValue)
    }
}
