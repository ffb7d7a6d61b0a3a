package com.dorvevel.love.screen.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.work.impl.d

/**
 * A top-level value, so every composition reuses this single lambda instance.
 */
internal val ScoreActivityItemOne: @Composable LazyItemScope.() -> Unit = {
      d.v(10, Modifier, currentComposer, 6)
}
