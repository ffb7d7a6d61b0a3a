/*
 * draws the fixed submit label in a row, grey while the enableSave state is false and the theme's
 * primary colour when true; reading that state recomposes it on change.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

internal class VoteCreateSaveText(private val enableSave: State<Boolean>) : @Composable (RowScope) -> Unit{

    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            "提交",
            color = if (enableSave.value) MaterialTheme.colorScheme.primary else Color.Gray,
        )
    }
}
