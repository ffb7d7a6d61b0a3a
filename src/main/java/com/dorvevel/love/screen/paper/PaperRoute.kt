/*
 * Registers the paper create, update and detail destinations, each wrapped in CommonContainer.
 * Update and detail first read an "id" argument from the back stack entry.
 */
package com.dorvevel.love.screen.paper

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.data.entity.PaperEntity
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.route.CommonContainer

fun NavGraphBuilder.paperRoute() {
    composable(Screen.PaperCreate.route) {
        CommonContainer {
            // Create and update share PaperCreate; only the entity passed in differs.
            PaperCreate(PaperEntity())
        }
    }

    composable(Screen.PaperUpdate.route) {
        // Without an id, the lambda returns before composing anything.
        val id = it.arguments?.getString("id") ?: return@composable
        CommonContainer {
            PaperCreate(PaperEntity(id))
        }
    }

    composable(Screen.PaperDetail.route) {
        val id = it.arguments?.getString("id") ?: return@composable
        CommonContainer {
            PaperDetail(id)
        }
    }
}
