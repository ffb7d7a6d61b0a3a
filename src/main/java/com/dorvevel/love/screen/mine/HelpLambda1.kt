/*
 * Emits a single Text in a RowScope: a feedback label drawn at 16 sp in the theme's primary color,
 * so it follows the active color scheme.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object HelpLambda1 {
    @Composable
    fun RowScope.Content() {
        Text(
            text = "反馈",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
        )
    }
}
