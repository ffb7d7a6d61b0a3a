/*
 * Fits the navigation destination content signature, an AnimatedContentScope receiver taking
 * NavBackStackEntry, and gives MineRouteLambda27 to CommonContainer as content.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

internal val MineRouteLambda28: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CommonContainer(
        content = MineRouteLambda27
    )
}
