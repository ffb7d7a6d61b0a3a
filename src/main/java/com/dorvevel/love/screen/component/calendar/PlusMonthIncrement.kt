/*
 * Moves the shared month offset forward by one on each call, the counterpart of
 * PlusMonthDecrement.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.runtime.MutableIntState

internal class PlusMonthIncrement(
    private val plusMonth: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        plusMonth.intValue = plusMonth.intValue + 1
    }
}
