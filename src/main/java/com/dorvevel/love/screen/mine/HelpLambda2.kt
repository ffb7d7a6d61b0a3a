/*
 * Emits help entry 1 as one lazy-list item, asking whether a new relationship can be created while
 * a current one is still active, with spacers above and below.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HelpLambda2 {
    @Composable
    fun LazyItemScope.Item() {
        // Only this entry has a leading spacer, which gives the help list its top padding; the
        // later entries add just a trailing one.
        Spacer(Modifier.height(10.dp))
        HelpMessage(
            "1.当前手机账号有一段没有解除关系的恋情，还能创建新的恋情吗？",
            "不能，同一时间只能有一段正常的恋情，想要创建新的恋情需要解除当前正常的恋情",
        )
        Spacer(Modifier.height(10.dp))
    }
}
