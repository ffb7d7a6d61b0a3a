package com.dorvevel.love.screen.time

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.love.screen.app.nav.Screen

/**
 * Each route maps to one screen; no arguments are passed from this graph.
 */
fun NavGraphBuilder.timeRoute() {
    composable(Screen.TimeIndex.route) { TimeIndexScreen() }
    composable(Screen.TimeCreate.route) { TimeCreateScreen() }
    composable(Screen.TimeUpdate.route) { TimeUpdateScreen() }
    composable(Screen.TimeDetail.route) { TimeDetailScreen() }
}
