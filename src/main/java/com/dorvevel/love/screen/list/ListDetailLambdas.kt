/*
 * Keeps two composable blocks as top-level values, so callers of the list detail screen can reuse
 * the same content instead of writing it inline.
 */
package com.dorvevel.love.screen.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

val listDetailLambda1: @Composable () -> Unit
    = {
    Icon(Icons.Filled.Add, contentDescription = "", tint = MaterialTheme.colorScheme.primary)
}

/**
 * The LazyItemScope receiver means this can only be run as content inside a lazy list item.
 */
val listDetailLambda2: @Composable LazyItemScope.() -> Unit
    = {
    EmptyView()
}
