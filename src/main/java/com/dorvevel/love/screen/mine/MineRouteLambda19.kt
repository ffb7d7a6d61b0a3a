package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

/**
 * Fits a navigation destination's content type and wraps lambda7 (LoverWorks) in CommonContainer.
 */
internal val MineRouteLambda19: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CommonContainer(
        content = lambda7
    )
}
