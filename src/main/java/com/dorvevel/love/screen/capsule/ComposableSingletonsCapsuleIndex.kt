package com.dorvevel.love.screen.capsule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

/**
 * Shared composable lambdas used by the capsule index screen.
 */
internal object ComposableSingletonsCapsuleIndex {
    /**
     * "Add" icon tinted with the theme's primary color.
     */
    val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.primary,
        )
    }

    /**
     * Empty-state list item.
     */
    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        EmptyView()
    }

    /**
     * Empty-state list item.
     */
    val lambda_3: @Composable LazyItemScope.() -> Unit = {
        EmptyView()
    }
}
