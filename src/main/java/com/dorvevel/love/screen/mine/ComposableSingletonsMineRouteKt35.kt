/*
 * Route body that ignores its back-stack entry and shows lambda39, which calls UserAgreement,
 * inside CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

internal val lambda40: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // 用户服务协议
    CommonContainer(lambda39)
}
