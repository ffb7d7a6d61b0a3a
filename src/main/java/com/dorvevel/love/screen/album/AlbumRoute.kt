package com.dorvevel.love.screen.album

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers the four album screens. None of them gets arguments from the back stack entry here.
 */
fun NavGraphBuilder.albumRoute() {
    composable(
        route = Screen.AlbumIndex.route
    ) {
        IndexScreen()
    }
    composable(
        route = Screen.AlbumCreate.route
    ) {
        CreateScreen()
    }
    composable(
        route = Screen.AlbumUpdate.route
    ) {
        UpdateScreen()
    }
    composable(
        route = Screen.AlbumDetail.route
    ) {
        DetailScreen()
    }
}
