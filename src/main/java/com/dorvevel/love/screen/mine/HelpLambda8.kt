/*
 * Emits help entry 7, on giving feedback: the answer points users to a feedback button at the top
 * right and says follow-up happens by phone, and a 10 dp spacer follows.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HelpLambda8 {
    @Composable
    fun LazyItemScope.Item() {
        HelpMessage(
            "7.如何进行问题反馈?",
            "您可以点击右上角的反馈按钮，在反馈页面填写您的反馈意见和图片,问题反馈成功后请保持登录手机号畅通，我们将通过手机号尽快与您取得联系",
        )
        Spacer(Modifier.height(10.dp))
    }
}
