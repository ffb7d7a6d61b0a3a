/*
 * Sets the year-view flag to the given value instead of flipping it, so repeated calls with true
 * leave it true.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.runtime.MutableState

internal class ShowYearToggle(
    private val showYear: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        showYear.value = value
    }
}
