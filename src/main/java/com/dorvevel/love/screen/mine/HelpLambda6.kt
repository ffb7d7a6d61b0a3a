/*
 * Emits help entry 5, warning that a cancelled account and its data cannot be restored, as a
 * HelpMessage question and answer pair followed by a 10 dp spacer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HelpLambda6 {
    @Composable
    fun LazyItemScope.Item() {
        HelpMessage(
            "5.账号注销后还能恢复吗?",
            "账号注销后无法恢复，数据也无法找回请谨慎操作，只能注册新的账号",
        )
        Spacer(Modifier.height(10.dp))
    }
}
