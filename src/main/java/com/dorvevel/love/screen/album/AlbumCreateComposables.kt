/*
 * Supplies the notice shown when creating an album, listing album and photo limits for non-VIP and
 * VIP couples.
 */
package com.dorvevel.love.screen.album

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.component.text.TextCenter

/**
 * Typed as a LazyItemScope extension so it can serve directly as a lazy list item's content.
 */
val createNotice: @Composable LazyItemScope.() -> Unit = {
    TextCenter("注意")
    SmallTipText("1.非VIP情侣最多可以创建三个相册，每个相册最多100张照片")
    SmallTipText("2.VIP情侣相册数量无限制，累计最多可以上传50000张照片")
}
