/*
 * Moves the shared month offset back by one on each call, so 0 becomes -1.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.runtime.MutableIntState

internal class PlusMonthDecrement(
    private val plusMonth: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        plusMonth.intValue = plusMonth.intValue - 1
    }
}
