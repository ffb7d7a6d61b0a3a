/*
 * Holds a shared add icon tinted with the theme's primary color, as a composable lambda for icon
 * slots.
 */
package com.dorvevel.love.screen.album

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

val addIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = "",
        tint = MaterialTheme.colorScheme.primary
    )
}
