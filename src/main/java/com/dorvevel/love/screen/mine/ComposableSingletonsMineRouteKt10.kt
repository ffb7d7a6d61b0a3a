/*
 * Destination content lambda that ignores its NavBackStackEntry and passes the Shop lambda from
 * ComposableSingletonsMineRouteKt11 to CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

/**
 * The receiver and parameter match the navigation-compose composable destination content
 * signature.
 */
internal val ComposableSingletonsMineRouteKt10 : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  CommonContainer(ComposableSingletonsMineRouteKt11)
}
