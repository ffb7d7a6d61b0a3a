/*
 * Renders one lazy-list item: a bold red line of text centered by CenterBox, followed by a 20 dp
 * vertical gap.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvevel.love.screen.component.layout.CenterBox

internal object EnterLoveLambda2 {
    @Composable
    fun LazyItemScope.Item() {
        CenterBox {
            Text(
                text = "吾爱隔山海,山海皆可平", color = Color.Red, fontWeight = FontWeight.Bold
            )
        }
        // The spacer comes after CenterBox within the same item, so the gap belongs to this entry
        // and pushes whatever follows it downward.
        Spacer(Modifier.height(20.dp))
    }
}
