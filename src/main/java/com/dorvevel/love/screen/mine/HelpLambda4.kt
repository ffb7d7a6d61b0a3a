/*
 * Emits help entry 3, on whether each relationship's data is kept separate, passing question then
 * answer to HelpMessage and ending with a 10 dp trailing gap.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HelpLambda4 {
    @Composable
    fun LazyItemScope.Item() {
        HelpMessage(
            "3.每段恋情之间的数据是完全隔离的吗?",
            "是的，每段恋情所有的数据都是隔离的",
        )
        Spacer(Modifier.height(10.dp))
    }
}
