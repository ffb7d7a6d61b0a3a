/*
 * Supplies the content for the time routes: list, create, edit and detail, each wrapped in
 * CommonContainer. List and create wrap prebuilt lambdas. Edit and detail read the "id" string
 * argument from the NavBackStackEntry and render nothing when it is missing.
 */
package com.dorvevel.love.screen.time

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.data.entity.TimeEntity
import com.dorvevel.love.screen.route.CommonContainer

/** Shared composable lambdas used by the time navigation routes. */
internal object ComposableSingletonsTimeRoute {
    @Suppress("ktlint:standard:property-naming")
    val `lambda1`: @Composable () -> Unit = { TimeIndex() }

    /**
     * Reuses lambda1 instead of building a new content lambda on each navigation.
     */
    @Suppress("ktlint:standard:property-naming")
    val `lambda2`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CommonContainer(`lambda1`)
    }

    /**
     * TimeEntity is built with no arguments, so the create form starts from the entity's default
     * values.
     */
    @Suppress("ktlint:standard:property-naming")
    val `lambda3`: @Composable () -> Unit = { TimeCreate(TimeEntity()) }

    @Suppress("ktlint:standard:property-naming")
    val `lambda4`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CommonContainer(`lambda3`)
    }

    // Edit screen: only shown when the route carries an "id" argument
    @Suppress("ktlint:standard:property-naming")
    val `lambda5`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id")
        if (id != null) {
            CommonContainer {
                // Edit reuses the create screen, seeded with a TimeEntity built from the route id.
                TimeCreate(TimeEntity(id))
            }
        }
    }

    // Detail screen: only shown when the route carries an "id" argument
    @Suppress("ktlint:standard:property-naming")
    val `lambda6`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id")
        if (id != null) {
            CommonContainer {
                TimeDetail(id)
            }
        }
    }
}
