/*
 * Describes a day cell's Compose background color and shape, a transparent circle by default.
 */
package com.dorvevel.love.util

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

data class MonthDayStyle(
    val color: Color = Color.Transparent,
    val shape: Shape = CircleShape
)
