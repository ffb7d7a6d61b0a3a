/*
 * Route body that ignores its back-stack entry and wraps lambda5, which calls CommunityView, in
 * CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

internal val lambda6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // 社区
    CommonContainer(lambda5)
}
