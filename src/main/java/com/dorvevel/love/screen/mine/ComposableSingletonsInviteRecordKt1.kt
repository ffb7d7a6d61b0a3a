package com.dorvevel.love.screen.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

/**
 * Item content showing the empty-state text for invite reward records.
 */
internal val ComposableSingletonsInviteRecordKt1 : @Composable LazyItemScope.() -> Unit = {
  // The first parameter keeps its default value
  EmptyView(text = "~暂无邀请奖励记录~")
}
