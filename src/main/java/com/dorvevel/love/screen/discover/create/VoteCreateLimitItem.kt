/*
 * Shows a required partner-visibility choice below a spacer, inside a tinted, rounded column, with
 * one labelled radio button per entry in limits. A button is selected when its value equals
 * limit.intValue. A click writes that value into the shared state, which recomposes every button,
 * so only one distinct value is marked at a time. If limit holds no listed value, no button is
 * selected.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class VoteCreateLimitItem(
    private val limits: List<Int>,
    private val limit: MutableIntState
) {
    @Composable
    operator fun invoke() {
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier = Modifier
                .background(
                    color = Color.Blue.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 4.dp),
        ) {
            Text(text = "对恋人是否可见(必选)", fontWeight = FontWeight.Light, fontSize = 12.sp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Buttons follow the order of limits, and a repeated value yields two buttons that
                // are selected together.
                limits.forEach {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = it == limit.intValue,
                            onClick = remember(it) {
                                {
                                    limit.intValue = it
                                }
                            },
                        )
                        // 0 means visible to the partner
                        Text(
                            text = if (it == 0) "可见" else "不可见"
                        )
                    }
                }
            }
        }
    }
}
