/*
 * Maps album navigation destinations to screens: each screen lambda wraps its content in
 * CommonContainer, and the id-based screens read a string "id" argument from the back stack entry
 * before building their content.
 */
package com.dorvevel.love.screen.album

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.love.screen.route.CommonContainer

val albumIndexContent: @Composable (() -> Unit) = { AlbumIndex() }

val albumIndexScreen: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    CommonContainer(albumIndexContent)
}

/**
 * Creation from scratch passes a default AlbumEntity, while the id-based screen below builds it
 * from the route id.
 */
val albumCreateContent: @Composable (() -> Unit) = {
    AlbumCreate(AlbumEntity())
}

val albumCreateScreen: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    CommonContainer(albumCreateContent)
}

/**
 * If the entry has no arguments or no "id" string, nothing is composed.
 */
val albumCreateByIdScreen: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    it.arguments?.getString("id")?.let { id ->
        CommonContainer {
            AlbumCreate(AlbumEntity(id))
        }
    }
}

val albumDetailScreen: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    it.arguments?.getString("id")?.let { id ->
        CommonContainer {
            AlbumDetail(id)
        }
    }
}
