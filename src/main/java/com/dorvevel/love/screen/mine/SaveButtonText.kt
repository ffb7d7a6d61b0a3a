/*
 * Draws the "提交" label for the save button in the button's RowScope. It uses the theme's primary
 * color when enableSaveState is true and gray otherwise. The state is read inside the composable,
 * so the color recomposes whenever the flag changes.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class SaveButtonText(
    private val enableSaveState: State<Boolean>
){
    @Composable
    operator fun invoke(scope: RowScope){
        Text(
            text = "提交",
            color = if(enableSaveState.value) MaterialTheme.colorScheme.primary else Color.Gray ,
            fontSize = 16.sp
        )
    }
}
