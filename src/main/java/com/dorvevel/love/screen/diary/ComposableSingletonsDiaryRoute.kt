/*
 * Supplies the composable content for four navigation destinations, each drawn inside
 * CommonContainer: the diary index, diary creation from a blank entity, diary creation from an
 * entity built with a route id, and diary detail by id.
 */
package com.dorvevel.love.screen.diary

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.data.entity.DiaryEntity
import com.dorvevel.love.screen.route.CommonContainer

@Suppress("PackageDirectoryMismatch", )
object ComposableSingletonsDiaryRoute {
    internal val lambda2:
        @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            CommonContainer {
                DiaryIndex()
            }
        }

    internal val lambda4:
        @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            CommonContainer {
                // Blank entity from DiaryEntity's default constructor arguments.
                DiaryCreate(DiaryEntity())
            }
        }

    /**
     * getString yields null when the "id" argument is absent or not a String, and then this
     * destination composes nothing.
     */
    internal val lambda5:
        @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id")
            if (id != null) {
                CommonContainer {
                    DiaryCreate(DiaryEntity(id))
                }
            }
        }
    internal val lambda6:
        @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id")
            if (id != null) CommonContainer {
                // DiaryDetail receives the raw id string rather than an entity.
                DiaryDetail(id)
            }
        }
}
