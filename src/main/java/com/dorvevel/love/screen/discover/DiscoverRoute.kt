package com.dorvevel.love.screen.discover

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers the discover detail, the four post-creation screens and the report screen. Each route
 * string comes from Screen, and no arguments are read.
 */
fun NavGraphBuilder.discoverRoute() {
    // 发现详情页
    composable(Screen.DiscoverDetail.route) { DiscoverDetail() }
    // 晒图发布页
    composable(Screen.ShareCreate.route) { ShareCreate() }
    // 投票发布页
    composable(Screen.VoteCreate.route) { VoteCreate() }
    // 问答发布页
    composable(Screen.QuestionCreate.route) { QuestionCreate() }
    // 吐槽发布页
    composable(Screen.HoleCreate.route) { HoleCreate() }
    // 举报页
    composable(Screen.Report.route) { Report() }
}
