package com.dorvevel.love.screen.list

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers each list screen under its Screen route. The create, update and detail bodies read
 * "listId" or "id" from the back stack entry.
 */
fun NavGraphBuilder.listRoute() {
    composable(
        route = Screen.ListIndex.route,
        content = listRouteLambda2
    )
    composable(
        route = Screen.ListCreate.route,
        content = listRouteLambda3
    )
    composable(
        route = Screen.ListUpdate.route,
        content = listRouteLambda4
    )
    composable(
        route = Screen.ListDetail.route,
        content = listRouteLambda5
    )
    composable(
        route = Screen.ListRecordDetail.route,
        content = listRouteLambda6
    )
}
