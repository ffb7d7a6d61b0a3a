/*
 * Two button-content lambdas written as RowScope extensions so they fit a button's content slot.
 * They share padding and font size, and differ only in text and color: gray for the decline label,
 * white for the accept label.
 */
package com.dorvevel.love.screen.agreement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val disagreeLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "不同意",
        Modifier.padding(5.dp),
        color = Color.Gray,
        fontSize = 16.sp
    )
}

val agreeLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "同意",
        Modifier.padding(5.dp),
        color = Color.White,
        fontSize = 16.sp
    )
}
