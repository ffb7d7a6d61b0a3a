package com.dorvevel.love.screen.capsule

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

/**
 * Routes come from Screen so navigation calls and registrations stay matched.
 */
fun NavGraphBuilder.capsuleRoute() {
    composable(route = Screen.CapsuleIndex.route) {
        CapsuleRoute()
    }
    composable(route = Screen.CapsuleCreate.route) {
        CapsuleCreateRoute()
    }
    composable(route = Screen.CapsuleUpdate.route) {
        CapsuleUpdateRoute()
    }
    composable(route = Screen.CapsuleDetail.route) {
        CapsuleShowRoute()
    }
}
