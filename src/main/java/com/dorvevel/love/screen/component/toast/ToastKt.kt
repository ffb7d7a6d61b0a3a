/*
 * Shows the current toast as a dark rounded pill. After two seconds it writes an empty string back
 * into the shared state, which hides the view on the next recomposition.
 */
@file:JvmName("ToastKt")

package com.dorvevel.love.screen.component.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun ToastView() {
    // Recomposes whenever Toast.show sets different text.
    val toastText by Toast.text.collectAsState()
    // Blank text means no toast, so nothing is drawn and no timer starts.
    if (toastText.isBlank()) { return }
    Box(
        modifier = Modifier
            .height(40.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.Black.copy(alpha = 0.8f))
            .padding(vertical = 5.dp)
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center
    ) { Text(text = toastText, color = Color.White) }
    // Clear the toast after two seconds
    LaunchedEffect(toastText) {
        // Keyed on the text, so text replaced while a toast is visible restarts the timer.
        delay(2000)
        // Showing the same text again while it is visible does not restart the timer, because the
        // state flow ignores equal values.
        Toast.show(String.empty)
    }
}

val String.Companion.empty: String
    get() = ""
