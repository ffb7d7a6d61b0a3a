/*
 * Emits help entry 4, on how to cancel the account; the answer gives the navigation path through
 * the Mine and Settings screens, and a 10 dp gap follows.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HelpLambda5 {
    @Composable
    fun LazyItemScope.Item() {
        HelpMessage(
            "4.如何注销账号?",
            "进入我的->设置->注销账号，点击按钮注销账号",
        )
        Spacer(Modifier.height(10.dp))
    }
}
