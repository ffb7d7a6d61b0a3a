/*
 * Keeps one composable lambda in a singleton object, so every use shares the same instance. It
 * draws a bold heading between two 20 dp spacers inside a lazy list item scope.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The lambda is a val on an object, so it is built once and reused across recompositions.
 */
object ComposableSingletonsDiscoverDetailKt {
    // Header item above the comment list
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
        Text(text = "评论", fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(20.dp))
    }
}
