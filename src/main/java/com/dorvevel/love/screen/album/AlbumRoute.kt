package com.dorvevel.love.screen.album

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers the four album screens. The update and detail bodies read the "id" argument.
 */
fun NavGraphBuilder.albumRoute() {
    composable(route = Screen.AlbumIndex.route, content = albumIndexScreen)
    composable(route = Screen.AlbumCreate.route, content = albumCreateScreen)
    composable(route = Screen.AlbumUpdate.route, content = albumCreateByIdScreen)
    composable(route = Screen.AlbumDetail.route, content = albumDetailScreen)
}
