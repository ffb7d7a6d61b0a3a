/*
 * Animates a year grid to the selected year's cell, whose index is its offset from the base year.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.lazy.grid.LazyGridState

internal class CalendarYearScroll(
    private val gridState: LazyGridState,
    private val selectedYear: Int,
    private val year: Int,
) {
    suspend fun scroll() {
        // For example, base 2000 and selected 2005 give index 5. Years before the base have no
        // cell, so the index falls back to 0.
        val index = if (selectedYear >= year) {
            selectedYear - year
        } else {
            0
        }
        gridState.animateScrollToItem(index = index)
    }
}
