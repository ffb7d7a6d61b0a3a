/*
 * Provides the same three shared composable pieces for the wish index screen in a different order.
 * Here lambda1 is the add icon, lambda2 the empty view and lambda3 the red tip label.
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

object ComposableSingletonsWishIndex {

    /**
     * The icon has an empty content description, and its tint follows the current theme's primary
     * color.
     */
    internal val lambda1: (@Composable () -> Unit) =
        { Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = MaterialTheme.colorScheme.primary) }

    /**
     * This can only be used where a LazyItemScope receiver exists, such as an item of a lazy list.
     */
    internal val lambda2: @Composable (LazyItemScope.() -> Unit) =
        { EmptyView() }

    /**
     * The label text is fixed, and its color is plain red, not taken from the theme.
     */
    internal val lambda3: (@Composable RowScope.() -> Unit) =
        { TipText(text = "标记已实现", color = Color.Red) }
}
