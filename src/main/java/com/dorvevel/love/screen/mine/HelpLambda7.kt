/*
 * Emits help entry 6, the contact details, as a HelpMessage question and answer pair followed by a
 * 10 dp spacer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HelpLambda7 {
    @Composable
    fun LazyItemScope.Item() {
        // The answer joins its contact lines with newline characters, giving one contact channel
        // per line.
        HelpMessage(
            "6.如何联系我们?",
            "客服邮箱: service@mail.example\n客服QQ：10000000\n客服微信：service_account\n手机号：10000000000",
        )
        Spacer(Modifier.height(10.dp))
    }
}
