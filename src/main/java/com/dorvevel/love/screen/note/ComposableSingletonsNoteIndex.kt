package com.dorvevel.love.screen.note

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

// Add icon tinted with the theme's primary color, used on the note index screen.
internal val noteIndexAddIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Add, "", tint = MaterialTheme.colorScheme.primary)
}

// List item shown on the note index screen when there is nothing to list.
internal val noteIndexEmptyItem: @Composable LazyItemScope.() -> Unit = {
    EmptyView()
}
