/*
 * A tap handler that opens the calendar dialog by setting the shared flag to true. It ignores the
 * tap position and never closes the dialog.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class ShowCalendarDialogOnTap(
    private val showCalendarDialog: MutableState<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        showCalendarDialog.value = true
    }
}
