/*
 * Supplies the navigation destination bodies for the discover screens. Each lambda reads string
 * arguments from the back stack entry and renders the matching screen inside CommonContainer. The
 * detail and report screens need their arguments and render nothing when one is missing. The four
 * create screens instead fall back to their no-id form when the id is absent, blank or "-".
 */
package com.dorvevel.love.screen.discover

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.discover.create.HoleCreate
import com.dorvevel.love.screen.discover.create.QuestionCreate
import com.dorvevel.love.screen.discover.create.ShareCreate
import com.dorvevel.love.screen.discover.create.VoteCreate
import com.dorvevel.love.screen.route.CommonContainer

object ComposableSingletonsDiscoverRouteKt {
    /**
     * With no id this destination shows nothing, not even the container.
     */
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val id = entry.arguments?.getString("id")
        if (id != null) {
            CommonContainer {
                DiscoverDetail(id)
            }
        }
    }

    // A missing, blank or "-" id opens the screen without an id
    internal val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val id = entry.arguments?.getString("id")
        CommonContainer {
            if (id == null || id.isBlank() || id == "-") {
                ShareCreate()
            } else {
                ShareCreate(id)
            }
        }
    }

    /**
     * Same id rule as the share route, applied to the vote screen.
     */
    internal val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val id = entry.arguments?.getString("id")
        CommonContainer {
            if (id == null || id.isBlank() || id == "-") {
                VoteCreate()
            } else {
                VoteCreate(id)
            }
        }
    }

    internal val lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val id = entry.arguments?.getString("id")
        CommonContainer {
            if (id == null || id.isBlank() || id == "-") {
                QuestionCreate()
            } else {
                QuestionCreate(id)
            }
        }
    }

    /**
     * Same fallback again for the hole screen; a "-" id is treated like no id.
     */
    internal val lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val id = entry.arguments?.getString("id")
        CommonContainer {
            if (id == null || id.isBlank() || id == "-") {
                HoleCreate()
            } else {
                HoleCreate(id)
            }
        }
    }

    internal val lambda_6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val id = entry.arguments?.getString("id")
        val type = entry.arguments?.getString("type")
        if (id != null) {
            if (type != null) {
                CommonContainer {
                    // Both id and type must be present. The type is parsed with toInt, so a type
                    // such as "2" becomes 2, while a non-numeric string throws
                    // NumberFormatException rather than skipping the screen.
                    DiscoverReport(id, type.toInt())
                }
            }
        }
    }
}
