/*
 * Provides a lazy-list item that inserts 10dp of vertical blank space.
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
 * Spacer draws nothing; its height alone pushes the next item down, half the 20dp gap that
 * ScoreActivityItemTwo adds.
 */
internal val ScoreActivityItemOne: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(10.dp))
}
