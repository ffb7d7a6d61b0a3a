/*
 * Route body that ignores its back-stack entry and shows lambda37, which calls PrivacyPolicy,
 * inside CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

internal val lambda38: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // 隐私政策
    CommonContainer(lambda37)
}
