/*
 * Two prebuilt RowScope composables: a plain cancel label and a red confirm label, for use inside
 * a Row.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val calendarLambda1: @Composable (RowScope.() -> Unit) =
    @Composable {
        Text("取消")
    }

internal val calendarLambda2: @Composable (RowScope.() -> Unit) =
    @Composable {
        // Alpha 0.8f keeps the red at 80% opacity.
        Text("确定", color = Color.Red.copy(alpha = 0.8f))
    }
