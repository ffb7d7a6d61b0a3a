/*
 * Adds a signed delta to the shared month offset, so one callback can move it forward or back. For
 * example, offset 2 with delta -3 gives -1.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.runtime.MutableIntState

internal class PlusMonthDelta(
    private val plusMonth: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(delta: Int) {
        plusMonth.intValue = plusMonth.intValue + delta
    }
}
