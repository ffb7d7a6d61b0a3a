/*
 * Holds one row-scoped composable lambda that renders the 16 sp label text, kept as one shared
 * instance.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object ComposableSingletonsDiscoverReportKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "提交", fontSize = 16.sp)
    }
}
