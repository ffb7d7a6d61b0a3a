package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

/**
 * 用户服务协议
 */
internal val lambda39: @Composable () -> Unit = {
    UserAgreement()
}
