package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

/**
 * 会员协议
 */
internal val lambda43: @Composable () -> Unit = {
    VIPAgreement()
}
