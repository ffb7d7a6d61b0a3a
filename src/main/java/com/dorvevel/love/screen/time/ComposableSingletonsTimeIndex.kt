/*
 * Keeps two composable lambdas as properties of one object, so each is built once and reused: a
 * theme-tinted add icon and an empty-list placeholder item.
 */
package com.dorvevel.love.screen.time

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

/** Shared composable lambdas used by the time list screen. */
internal object ComposableSingletonsTimeIndex {
    /**
     * The tint is read from the current theme at composition time, so it follows theme changes.
     */
    @Suppress("ktlint:standard:property-naming")
    val `lambda1`: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = MaterialTheme.colorScheme.primary) }

    /**
     * The LazyItemScope receiver lets this be passed straight in as a lazy list item's content.
     */
    @Suppress("ktlint:standard:property-naming")
    val `lambda2`: @Composable LazyItemScope.() -> Unit = component@{ EmptyView() }
}
