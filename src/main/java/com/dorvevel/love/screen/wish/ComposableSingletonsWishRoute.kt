/*
 * Supplies the navigation destination bodies for the wish screens. Each lambda that takes a
 * NavBackStackEntry wraps one screen in CommonContainer. Destinations that need an argument read
 * it from the entry's arguments bundle first. If that argument is missing, nothing is composed and
 * the destination stays blank.
 */
package com.dorvevel.love.screen.wish

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.data.entity.WishEntity
import com.dorvevel.data.entity.WishRecordEntity
import com.dorvevel.love.screen.route.CommonContainer

object ComposableSingletonsWishRoute {

    internal val lambda1: (@Composable () -> Unit) =
        { WishIndex() }

    /**
     * The entry is ignored here because the index screen takes no arguments.
     */
    internal val lambda2: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { CommonContainer(content = lambda1) }

    /**
     * This starts the create screen from WishEntity's default values.
     */
    internal val lambda3: @Composable () -> Unit =
        { WishCreate(WishEntity()) }

    internal val lambda4: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { CommonContainer(content = lambda3) }

    /**
     * This is the edit path: the "id" argument seeds the WishEntity handed to WishCreate. The
     * trailing Unit gives the lambda the same result whichever branch runs.
     */
    internal val lambda5: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { entry ->
            val id = entry.arguments?.getString("id")
            if (id != null) {
                CommonContainer { WishCreate(WishEntity(id)) }
            }
            Unit
        }

    /**
     * This opens the detail screen for the wish named by the "id" argument.
     */
    internal val lambda6: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { entry ->
            val id = entry.arguments?.getString("id")
            if (id != null) {
                CommonContainer { WishDetail(id = id) }
            }
            Unit
        }

    /**
     * This reads "wishId", not "id", so the new record is tied to its parent wish while its own id
     * keeps the entity default.
     */
    internal val lambda7: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { entry ->
            val wishId = entry.arguments?.getString("wishId")
            if (wishId != null) {
                CommonContainer {
                    WishRecordCreate(
                        WishRecordEntity(wishId = wishId)
                    )
                }
            }
            Unit
        }

    /**
     * This uses the same screen as lambda7, but keyed by the record's own "id", leaving wishId at
     * its default.
     */
    internal val lambda8: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { entry ->
            val id = entry.arguments?.getString("id")
            if (id != null) {
                CommonContainer {
                    WishRecordCreate(
                        WishRecordEntity(id = id)
                    )
                }
            }
            Unit
        }

    /**
     * This shows one record's details, and it only composes when "id" is present.
     */
    internal val lambda9: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { entry ->
            val id = entry.arguments?.getString("id")
            if (id != null) {
                CommonContainer {
                    WishRecordDetail(id = id)
                }
            }
            Unit
        }
}
