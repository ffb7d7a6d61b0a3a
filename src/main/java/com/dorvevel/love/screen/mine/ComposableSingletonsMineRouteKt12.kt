/*
 * Destination content lambda that ignores its NavBackStackEntry and passes the HeaderSetting
 * lambda from ComposableSingletonsMineRouteKt1 to CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

internal val ComposableSingletonsMineRouteKt12 : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  CommonContainer(ComposableSingletonsMineRouteKt1)
}
