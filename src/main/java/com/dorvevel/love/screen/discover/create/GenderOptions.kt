/*
 * Renders a lazy-list item with a caption and one radio button for each gender value in the given
 * list. The chosen value lives in the MutableIntState passed in. Each button reads that state to
 * decide whether it is checked, and writes to it through a GenderOptionClick. Because it is
 * Compose snapshot state, a write recomposes the buttons so that they follow the new value.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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

internal class GenderOptions(
    private val genders: List<Int>,
    private val gender: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Gap that separates this item from the item above it in the list.
        Spacer(modifier = Modifier.height(10.dp))
        // Pale blue panel with 4.dp rounded corners and a small horizontal inset, which wraps both
        // the caption and the radio row.
        val modifier =
            Modifier
                .background(
                    Color.Blue.copy(alpha = 0.1f),
                    shape =
                        RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                            bottomStart = 4.dp,
                            bottomEnd = 4.dp,
                        ),
                ).padding(horizontal = 4.dp)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                "可投票人群",
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                // One radio-and-label pair for each entry, in list order; an empty list leaves
                // only the caption.
                genders.forEach { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Keyed on option, so the handler is rebuilt only when this slot's value
                        // changes, and onClick stays the same object across recompositions.
                        val onClick = remember(option) { GenderOptionClick(option, gender) }
                        // Checked when the shared value equals this option. For example, with
                        // genders [0, 1, 2] and a state of 1, only the middle button is checked; a
                        // state value missing from the list leaves none checked.
                        RadioButton(selected = option == gender.intValue, onClick = onClick)
                        Text(getOptionText(option))
                    }
                }
            }
        }
    }
}
