package com.dorvevel.love.screen.list

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers each list screen under its Screen route. The composables take nothing from the back
 * stack entry.
 */
fun NavGraphBuilder.listRoute() {
    composable(
        route = Screen.ListIndex.route
    ) {
        ListIndex()
    }
    composable(
        route = Screen.ListCreate.route
    ) {
        ListCreate()
    }
    composable(
        route = Screen.ListUpdate.route
    ) {
        ListUpdate()
    }
    composable(
        route = Screen.ListDetail.route
    ) {
        ListDetail()
    }
    composable(
        route = Screen.ListRecordDetail.route
    ) {
        ListRecordDetail()
    }
}
