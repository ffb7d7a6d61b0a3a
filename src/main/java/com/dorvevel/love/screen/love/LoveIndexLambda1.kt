package com.dorvevel.love.screen.love

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvevel.love.screen.diary.VerticalSpacer
import com.dorvevel.love.screen.love.nav.GridNavItems

/**
 * Draws NavGridView between two 10dp spacers.
 */
internal val LoveIndexLambda1: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(10.dp, Modifier)
    NavGridView(GridNavItems.INSTANCE.getVALUES())
    VerticalSpacer(10.dp, Modifier)
}
