/*
 * Supplies the app's Material 3 theme. LoveTheme picks the dark or light color scheme, by default
 * following the system setting, and wraps the given content in MaterialTheme with that scheme and
 * the shared typography.
 */
package com.dorvevel.love.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Built from the packed color values that ColorKt supplies.
 */
private val white = Color(ColorKt.getWhite().toULong())
private val black = Color(ColorKt.getBlack().toULong())

private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFFFF4545),
    onPrimary = white,
    primaryContainer = Color(0xFFFB6961),
    onPrimaryContainer = Color.Black,
    secondary = Color(0xFFFF5733),
    onSecondary = white,
    tertiary = Color(0xFFEEEEEE),
    background = Color(0xFFF5F4F4),
    surface = white,
    onSurface = black,
)

private val LightColorScheme = lightColorScheme(
    primary = Color(0xFFFF4545),
    onPrimary = white,
    primaryContainer = Color(0xFFFB6961),
    onPrimaryContainer = Color.Black,
    secondary = Color(0xFFFF5733),
    onSecondary = white,
    tertiary = Color(0xFFEEEEEE),
    background = Color(0xFFF5F4F4),
    surface = white,
    onSurface = black,
)

@Composable
fun LoveTheme(
    darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
) {
    // Both schemes set the same values for every role they list, so switching only changes roles
    // left to the darkColorScheme or lightColorScheme defaults.
    val colorScheme = if (darkTheme) {
        DarkColorScheme
    } else {
        LightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme, typography = typography, content = content
    )
}
