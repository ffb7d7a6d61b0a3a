/*
 * Route body that ignores its back-stack entry and shows lambda43, which calls VIPAgreement,
 * inside CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer

internal val lambda44: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // 会员协议
    CommonContainer(lambda43)
}
