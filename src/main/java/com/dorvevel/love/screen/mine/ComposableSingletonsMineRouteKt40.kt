package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

/**
 * 社区
 */
internal val lambda5: @Composable () -> Unit = {
    CommunityView()
}
