/*
 * Delegates entirely to the shared EmptyView, passing it no arguments.
 */
package com.dorvevel.love.screen.mine.community

import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.component.EmptyView

/**
 * 列表为空时的提示
 */
@Composable
fun NoData() {
    EmptyView()
}
