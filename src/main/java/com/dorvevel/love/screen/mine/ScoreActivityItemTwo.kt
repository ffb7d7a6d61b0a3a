package com.dorvevel.love.screen.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.work.impl.d

/**
 * Matches ScoreActivityItemOne except the first argument, 20 instead of 10.
 */
internal val ScoreActivityItemTwo: @Composable LazyItemScope.() -> Unit = {
      d.v(20, Modifier, currentComposer, 6)
}
