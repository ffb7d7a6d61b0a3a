/*
 * Provides small composable text helpers: a full-width centered label, a rounded colored banner
 * row holding one text, and two light-weight tip texts that differ only in font size. Each wraps
 * one Material 3 Text. Callers pass the string and, for banners and tips, a color; tip colors
 * default to black.
 */
package com.dorvevel.love.screen.component.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TextCenter(text: String) {
    Text(text = text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
fun BannerText(text: String, color: Color) {
    // Modifier order matters: clip comes before background so the fill takes the 6 dp rounded
    // corners, and padding comes after so the 10 dp inset sits inside the colored area.
    Row(
        modifier = Modifier.height(50.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(color)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text)
    }
}

@Composable
fun TipText(text: String, color: Color = Color.Black) {
    Text(
        text = text,
        color = color,
        fontWeight = FontWeight.Light
    )
}

@Composable
fun SmallTipText(text: String, color: Color = Color.Black) {
    // Matches TipText except for the fixed 12 sp size.
    Text(
        text = text,
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Light
    )
}
