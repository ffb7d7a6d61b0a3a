package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

/**
 * 关于我们
 */
internal val lambda41: @Composable () -> Unit = {
    About()
}
