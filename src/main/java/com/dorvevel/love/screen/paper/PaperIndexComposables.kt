/*
 * Holds shared composable lambdas for the paper screens: an add icon tinted with the theme's
 * primary color, and a list placeholder that shows EmptyView.
 */
package com.dorvevel.love.screen.paper

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

internal val addIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Add,
        contentDescription = "",
        tint = MaterialTheme.colorScheme.primary,
    )
}

/**
 * As a LazyItemScope extension, it can be passed directly as item content in a lazy list.
 */
internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
    EmptyView()
}
