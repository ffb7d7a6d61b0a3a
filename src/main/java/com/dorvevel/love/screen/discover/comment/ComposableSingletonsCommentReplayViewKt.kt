package com.dorvevel.love.screen.discover.comment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 评论回复列表的标题项：上下各留 20dp 间距，中间显示加粗的“全部回复”。
 */
internal val replyListHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
    Text("全部回复", fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(20.dp))
}
