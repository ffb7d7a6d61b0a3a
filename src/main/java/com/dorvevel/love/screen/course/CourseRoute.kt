/*
 * Registers three course destinations on the navigation graph, each wrapped in CommonContainer;
 * the two detail routes read a string id argument from the back stack entry.
 */
package com.dorvevel.love.screen.course

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.route.CommonContainer

fun NavGraphBuilder.courseRoute() {
    composable(Screen.CourseIndex.route) {
        CommonContainer { CourseIndex() }
    }
    // A missing id returns early, leaving this destination blank.
    composable(Screen.CourseDetail.route) { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: return@composable
        CommonContainer { CourseDetail(id) }
    }
    composable(Screen.ChapterDetail.route) { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: return@composable
        CommonContainer { ChapterDetail(id) }
    }
}
