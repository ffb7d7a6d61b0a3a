/*
 * Route body that reads the "id" string argument and shows LoverDiscoverDetail for it inside
 * CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.mine.community.LoverDiscoverDetail
import com.dorvevel.love.screen.route.CommonContainer

/**
 * With no arguments or no "id" string, nothing is composed and the route stays blank.
 */
internal val lambda12: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    backStackEntry.arguments?.getString("id")?.let { id ->
        CommonContainer {
            LoverDiscoverDetail(id)
        }
    }
}
