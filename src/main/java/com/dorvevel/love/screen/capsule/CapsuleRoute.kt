/*
 * Registers the four capsule screens (index, create, update and detail) in the navigation graph,
 * each under its Screen route with its own content; it must be called inside a NavHost graph
 * builder.
 */
package com.dorvevel.love.screen.capsule

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

fun NavGraphBuilder.capsuleRoute() {
    composable(route = Screen.CapsuleIndex.route, content = ComposableSingletonsCapsuleRoute.lambda_2)
    composable(route = Screen.CapsuleCreate.route, content = ComposableSingletonsCapsuleRoute.lambda_4)
    composable(route = Screen.CapsuleUpdate.route, content = ComposableSingletonsCapsuleRoute.lambda_5)
    composable(route = Screen.CapsuleDetail.route, content = ComposableSingletonsCapsuleRoute.lambda_6)
}
