/*
 * Supplies a lazy-list item body that shows the shared empty-state view with a no-purchase-records
 * message.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

/**
 * The LazyItemScope receiver means it can only run inside a lazy-list item block.
 */
internal val OrderRecordEmptyContent: @Composable LazyItemScope.() -> Unit = {
      EmptyView(text = "~暂无购买记录~")
}
