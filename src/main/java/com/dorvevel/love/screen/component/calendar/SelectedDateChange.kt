/*
 * A callback that stores the picked date in the shared date state, which OnConfirmClick later
 * reads.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.runtime.MutableLongState

internal class SelectedDateChange(
    private val selectedDate: MutableLongState,
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        selectedDate.longValue = date
    }
}
