/*
 * Holds three composable lambdas, each drawing one fixed 18sp label, so callers pass them as slot
 * content instead of building the Text themselves.
 */
package com.dorvevel.love.screen.component.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// Button labels shared by the dialogs in this package
internal val cancelButtonText: @Composable () -> Unit = {
    Text(text = "取消", fontSize = 18.sp)
}
/**
 * The red color sets the confirm label apart from the default-colored cancel label.
 */
internal val confirmButtonText: @Composable () -> Unit = {
    Text(text = "确定", color = Color.Red, fontSize = 18.sp)
}
/**
 * This has the same text and style as confirmButtonText, but it is a separate value, so editing
 * one leaves the other unchanged.
 */
internal val secondConfirmButtonText: @Composable () -> Unit = {
    Text(text = "确定", color = Color.Red, fontSize = 18.sp)
}
