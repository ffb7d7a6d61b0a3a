package com.dorvevel.love.screen.discover

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers the discover detail, the four post-creation screens and the report screen. Each route
 * string comes from Screen; each body reads its arguments from the back stack entry.
 */
fun NavGraphBuilder.discoverRoute() {
    // 发现详情页
    composable(Screen.DiscoverDetail.route, content = ComposableSingletonsDiscoverRouteKt.lambda_1)
    // 晒图发布页
    composable(Screen.ShareCreate.route, content = ComposableSingletonsDiscoverRouteKt.lambda_2)
    // 投票发布页
    composable(Screen.VoteCreate.route, content = ComposableSingletonsDiscoverRouteKt.lambda_3)
    // 问答发布页
    composable(Screen.QuestionCreate.route, content = ComposableSingletonsDiscoverRouteKt.lambda_4)
    // 吐槽发布页
    composable(Screen.HoleCreate.route, content = ComposableSingletonsDiscoverRouteKt.lambda_5)
    // 举报页
    composable(Screen.Report.route, content = ComposableSingletonsDiscoverRouteKt.lambda_6)
}
