/*
 * Renders a fixed-height empty Surface as a lazy list item, taking up scroll space without any
 * label or click handling.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Filler row of the date column, one item high.
internal class DatePickerColumnItem1(private val itemHeight: Dp) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The empty content lambda draws nothing inside the Surface.
        Surface (modifier = Modifier.height(itemHeight)) { }
    }

}
