/*
 * Emits help entry 2 as one lazy-list item: a question string and an answer string go to
 * HelpMessage, followed by a 10 dp gap before the next entry.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HelpLambda3 {
    @Composable
    fun LazyItemScope.Item() {
        HelpMessage(
            "2.一个手机账号可以创建多个恋情吗？",
            "一个账号可以有多个恋情,但是只能有一个恋情是处于正常状态,其它恋情只能处于解除关系状态",
        )
        Spacer(Modifier.height(10.dp))
    }
}
