/*
 * Builds the lazy grid content for one year cell. The cell's year is the base year plus the item
 * index. It is drawn as a bordered text button, and clicking it reports that year through the
 * callback.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal fun CalendarYearItem(
    year: Int,
    onClick: (Int) -> Unit,
    selectedYear: Int,
    currentIt: MutableIntState,
): @Composable LazyGridItemScope.(Int) -> Unit = {
    val itemYear = year + it
    if (itemYear == year) {
        currentIt.intValue = it
    }
    val itemClick = remember(onClick, itemYear) { CalendarYearClick(onClick, itemYear) }
    TextButton(
        onClick = itemClick,
        border = BorderStroke(
            width = 1.dp,
            color = if (itemYear == selectedYear) {
                // The selected year gets a green outline. Other years get a transparent border of
                // the same width, so every cell keeps the same size.
                Color.Green
            } else {
                Color.Transparent
            },
        ),
        content = CalendarYearText(itemYear),
    )
}
