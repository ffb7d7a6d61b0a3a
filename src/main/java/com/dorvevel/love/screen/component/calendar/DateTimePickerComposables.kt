/*
 * Prebuilt composables for a date-time picker: a cancel label, a confirm label tinted with the
 * theme's primary color, and five empty content slots.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val dateTimePickerLambda1: @Composable (RowScope.() -> Unit) =
    @Composable {
        Text("取消")
    }

internal val dateTimePickerLambda2: @Composable (RowScope.() -> Unit) =
    @Composable {
        // The primary color is read during composition, so the tint follows the surrounding
        // MaterialTheme.
        Text(text = "确定", color = MaterialTheme.colorScheme.primary)
    }

/**
 * Each empty lambda draws nothing, so it can fill a slot that must take composable content.
 */
internal val dateTimePickerLambda3: @Composable (() -> Unit) =
    @Composable {}

internal val dateTimePickerLambda4: @Composable (() -> Unit) =
    @Composable {}

internal val dateTimePickerLambda5: @Composable (() -> Unit) =
    @Composable {}

internal val dateTimePickerLambda6: @Composable (() -> Unit) =
    @Composable {}

internal val dateTimePickerLambda7: @Composable (() -> Unit) =
    @Composable {}
