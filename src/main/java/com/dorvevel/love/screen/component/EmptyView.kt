/*
 * Draws a full-width box of fixed height with a light gray message centered in it, serving as a
 * placeholder view.
 */
package com.dorvevel.love.screen.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyView(height: Int = 200, text: String = "~还没有任何记录~") {
    // Height is an Int converted to dp, so the default yields a 200dp-tall area, while width
    // follows the parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.Gray,
            fontSize = 15.sp,
            fontWeight = FontWeight.Light
        )
    }
}
