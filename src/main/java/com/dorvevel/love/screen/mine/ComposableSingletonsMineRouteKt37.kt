/*
 * Route body that ignores its back-stack entry and wraps lambda41, which calls About, in
 * CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

internal val lambda42: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CommonContainer(lambda41)
}
