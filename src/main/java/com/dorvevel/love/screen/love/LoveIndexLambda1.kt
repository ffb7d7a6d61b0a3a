package com.dorvevel.love.screen.love

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.work.impl.d
import com.dorvevel.love.screen.love.nav.GridNavItems

/**
 * Draws NavGridView between calls to d.l and d.v, each given 10f.
 */
internal val LoveIndexLambda1: @Composable LazyItemScope.() -> Unit = {
    d.l(10f, Modifier, currentComposer, 6)
    NavGridView(GridNavItems.VALUES)
    d.v(10f, Modifier, currentComposer, 6)
}
