/*
 * Provides label content for a copy button, drawn as blue 16sp text with a copy-the-door-number
 * prompt.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver means it can only be invoked from a Row-scoped content slot.
 */
internal val PartnerCopyButtonText: @Composable RowScope.() -> Unit = {
      Text(text = "点击复制门牌号", color = Color.Blue, fontSize = 16.sp)
}
