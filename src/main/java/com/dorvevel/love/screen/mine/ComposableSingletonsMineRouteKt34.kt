package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

/**
 * Route body that reads no arguments from the entry; shows MineRouteLambda23 (Partner) inside CommonContainer.
 */
internal val lambda4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CommonContainer(MineRouteLambda23)
}
