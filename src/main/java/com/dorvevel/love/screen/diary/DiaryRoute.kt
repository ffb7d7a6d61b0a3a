package com.dorvevel.love.screen.diary

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers the four diary destinations; the update and detail screens read "id" from their route.
 */
fun NavGraphBuilder.diaryRoute() {
    composable(route = Screen.DiaryIndex.route, content = ComposableSingletonsDiaryRoute.lambda2)
    composable(route = Screen.DiaryCreate.route, content = ComposableSingletonsDiaryRoute.lambda4)
    composable(route = Screen.DiaryUpdate.route, content = ComposableSingletonsDiaryRoute.lambda5)
    composable(route = Screen.DiaryDetail.route, content = ComposableSingletonsDiaryRoute.lambda6)
}
