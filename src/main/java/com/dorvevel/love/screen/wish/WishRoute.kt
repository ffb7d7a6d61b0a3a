package com.dorvevel.love.screen.wish

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

fun NavGraphBuilder.wishRoute() {
    composable(Screen.WishIndex.route, content = `ComposableSingletons$WishRouteKt`.lambda2)
    // Create and update share one edit screen; update reads "id" from its route.
    composable(Screen.WishCreate.route, content = `ComposableSingletons$WishRouteKt`.lambda4)
    composable(Screen.WishUpdate.route, content = `ComposableSingletons$WishRouteKt`.lambda5)
    composable(Screen.WishDetail.route, content = `ComposableSingletons$WishRouteKt`.lambda6)
}

fun NavGraphBuilder.wishRecordRoute() {
    composable(Screen.WishRecordCreate.route, content = `ComposableSingletons$WishRouteKt`.lambda7)
    composable(Screen.WishRecordUpdate.route, content = `ComposableSingletons$WishRouteKt`.lambda8)
    composable(Screen.WishRecordDetail.route, content = `ComposableSingletons$WishRouteKt`.lambda9)
}
