/*
 * Shows a screen's content and, based on a ViewResult, lays a centered status overlay over it: a
 * white message card on failure, a spinner while loading, and nothing for any other result. The
 * spinner is InfiniteCircularProgress.
 */
package com.dorvevel.love.screen.component.layout

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevel.data.api.ViewResult

@Composable
fun InfiniteCircularProgress(
    size: Dp = 50.dp,
    color: Color = Color.Red.copy(alpha = 0.3f)
) {
    val infiniteTransition = animateFloatAsState(
        360f,
        animationSpec = tween(1000, 0, FastOutSlowInEasing),
        label = ""
    )

    // With no progress value, the Material3 indicator is indeterminate and animates on its own;
    // the rotate modifier adds the animated angle on top of that.
    CircularProgressIndicator(
        modifier = Modifier.size(size).rotate(infiniteTransition.value),
        color = color,
        strokeWidth = 10.dp
    )
}


@Composable
fun <T> LoadingContainer(result: ViewResult<T?>, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The content is composed before the overlay, so the Box draws the message or spinner on
        // top of it instead of replacing it.
        content()
        when (result) {
            is ViewResult.Failure -> {
                // A blank message, including one that is only whitespace, falls back to the fixed
                // network-error text.
                val msg = if (result.msg.isBlank()) {
                    "网络异常,请稍后重试"
                } else {
                    result.msg
                }
                Box(modifier = Modifier.align(Alignment.Center)) {
                    // The clip comes before the background, so the white fill gets the 4dp rounded
                    // corners; the two paddings then set the text in by 8dp vertically and 16dp
                    // horizontally.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.White)
                            .padding(vertical = 8.dp)
                            .padding(horizontal = 16.dp),
                    ) {
                        Text(msg, fontSize = 20.sp)
                    }
                }
            }
            is ViewResult.Loading -> {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    InfiniteCircularProgress()
                }
            }
            else -> {
            }
        }
    }
}
