package com.dorvevel.love.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Built once when TypeKt loads; getTypography then returns that same Typography on every call.
// titleLarge, bodyLarge and labelSmall are set, every other style keeps its default.
val typography = Typography(
    // Title style: 22sp text on a 28sp line (about 1.27x) with no extra letter spacing.
    titleLarge = TextStyle(
        color = Color.Black,
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp
    ),
    // Body style: 16sp text on a 24sp line (1.5x) with 0.5sp letter spacing.
    bodyLarge = TextStyle(
        color = Color.Black,
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    // Label style: medium weight, 11sp text on a 16sp line (about 1.45x).
    labelSmall = TextStyle(
        color = Color.Black,
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Medium,
        fontSize = 11.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp
    )
)
