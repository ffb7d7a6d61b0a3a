package com.dorvevel.love.screen.time

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.love.screen.app.nav.Screen

/**
 * Each route maps to one screen; the update and detail screens read "id" from their route.
 */
fun NavGraphBuilder.timeRoute() {
    composable(Screen.TimeIndex.route, content = ComposableSingletonsTimeRoute.lambda2)
    composable(Screen.TimeCreate.route, content = ComposableSingletonsTimeRoute.lambda4)
    composable(Screen.TimeUpdate.route, content = ComposableSingletonsTimeRoute.lambda5)
    composable(Screen.TimeDetail.route, content = ComposableSingletonsTimeRoute.lambda6)
}
