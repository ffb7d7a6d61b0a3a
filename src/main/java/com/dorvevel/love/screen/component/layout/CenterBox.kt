/*
 * Fills all the space its parent allows, centers the given content in it, and passes any tap on
 * that area to onClick.
 */
package com.dorvevel.love.screen.component.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CenterBox(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // With the default empty onClick the box is still clickable, so it still takes taps; the
    // caller's modifier is applied before the fill.
    Box(
        modifier.fillMaxSize().clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
