package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

/**
 * 隐私政策
 */
internal val lambda37: @Composable () -> Unit = {
    PrivacyPolicy()
}
