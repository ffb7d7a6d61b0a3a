/*
 * Holds a shared white clear icon as a composable lambda for slots that take icon content.
 */
package com.dorvevel.love.screen.album

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val clearIcon: @Composable () -> Unit = { Icon(Icons.Default.Clear, "", tint = Color.White) }
