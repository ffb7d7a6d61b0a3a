/*
 * Provides a lazy-list item that adds a 20dp vertical gap, twice the spacing of
 * ScoreActivityItemOne.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * Stored as a lambda value of the item-content type, so it can be passed directly as a lazy-list
 * item's content.
 */
internal val ScoreActivityItemTwo: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(20.dp))
}
