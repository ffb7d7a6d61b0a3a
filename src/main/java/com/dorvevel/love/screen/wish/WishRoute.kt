/*
 * Registers the wish and wish-record destinations on a navigation graph, binding each Screen route
 * string to a prebuilt composable content lambda. The two extensions are separate, so the graph
 * builder must call both for all seven routes to be reachable.
 */
package com.dorvevel.love.screen.wish

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

fun NavGraphBuilder.wishRoute() {
    composable(Screen.WishIndex.route, content = ComposableSingletonsWishRoute.lambda2)
    // Create and update share one edit screen; update reads "id" from its route.
    composable(Screen.WishCreate.route, content = ComposableSingletonsWishRoute.lambda4)
    composable(Screen.WishUpdate.route, content = ComposableSingletonsWishRoute.lambda5)
    composable(Screen.WishDetail.route, content = ComposableSingletonsWishRoute.lambda6)
}

fun NavGraphBuilder.wishRecordRoute() {
    composable(Screen.WishRecordCreate.route, content = ComposableSingletonsWishRoute.lambda7)
    composable(Screen.WishRecordUpdate.route, content = ComposableSingletonsWishRoute.lambda8)
    composable(Screen.WishRecordDetail.route, content = ComposableSingletonsWishRoute.lambda9)
}
