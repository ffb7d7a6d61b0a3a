/*
 * Keeps two composable lambdas as fields of one object, so each is created once, on first access,
 * and then reused.
 */
package com.dorvevel.love.screen.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

@Suppress("PackageDirectoryMismatch")
internal object ComposableSingletonsDiaryIndex {
    /**
     * Filled Add icon, tinted with the current theme's primary color.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.primary,
        )
    }
    /**
     * The LazyItemScope receiver means this can only run as the content of a lazy list item.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        EmptyView()
    }
}
