package com.dorvevel.love.screen.diary

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers the four diary destinations; no route arguments are passed to any screen here.
 */
fun NavGraphBuilder.diaryRoute() {
    composable(route = Screen.DiaryIndex.route) {
        DiaryIndexScreen()
    }
    composable(route = Screen.DiaryCreate.route) {
        DiaryCreateScreen()
    }
    composable(route = Screen.DiaryUpdate.route) {
        DiaryUpdateScreen()
    }
    composable(route = Screen.DiaryDetail.route) {
        DiaryDetailScreen()
    }
}
