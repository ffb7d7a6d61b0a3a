/*
 * Produces the row content for a year button: the year number as centered, medium-weight dark gray
 * text. It is returned as a lambda so CalendarYearItem can pass it straight to TextButton as
 * content.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

internal fun CalendarYearText(
    text: Int,
): @Composable RowScope.() -> Unit = {
    Text(
        text = text.toString(),
        color = Color.DarkGray,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
}
