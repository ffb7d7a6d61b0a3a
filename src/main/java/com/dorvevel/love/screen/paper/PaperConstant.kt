/*
 * Supplies translucent colors at 30% alpha that repeat by index, so any number of items maps onto
 * a fixed six-entry palette.
 */
package com.dorvevel.love.screen.paper

import androidx.compose.ui.graphics.Color

object PaperConstant {

    private val colors =
        listOf(
            Color.Green.copy(alpha = 0.3f),
            Color.Yellow.copy(alpha = 0.3f),
            Color.Blue.copy(alpha = 0.3f),
            Color.Red.copy(alpha = 0.3f),
            Color.Yellow.copy(alpha = 0.3f),
            Color.Cyan.copy(alpha = 0.3f),
        )

    fun getColorByIndex(index: Int): Color {
        // Wraps around: index 7 gives 7 % 6 = 1, the second entry. A non-negative index is
        // expected.
        return colors[index % colors.size]
    }
}
