/*
 * Holds three fixed composable lambdas as single object-level instances: a red tip label, an add
 * icon tinted with the theme's primary color, and an empty-state view. Other code can pass them by
 * reference instead of building new lambdas.
 */
package com.dorvevel.love.screen.wish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorvevel.love.screen.component.EmptyView
import com.dorvevel.love.screen.component.text.TipText

object ComposableSingletonsWishDetail {

    /**
     * The RowScope receiver means this can only run inside a row-style content slot. Its text is
     * fixed and drawn in plain red rather than a theme color.
     */
    internal val lambda1: (@Composable RowScope.() -> Unit) =
        { TipText(text = "标记已实现", color = Color.Red) }

    /**
     * The empty contentDescription leaves the icon unlabeled for accessibility services. The tint
     * is read from MaterialTheme at composition time.
     */
    internal val lambda2: @Composable (() -> Unit) =
        {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.primary
            )
        }

    /**
     * The LazyItemScope receiver fits this lambda to a lazy list item body.
     */
    internal val lambda3: @Composable (LazyItemScope.() -> Unit) =
        { EmptyView() }
}
