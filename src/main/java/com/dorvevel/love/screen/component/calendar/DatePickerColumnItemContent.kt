/*
 * Renders one text row of a scrolling date column, taken by index from the shared items list.
 * Tapping launches a coroutine that animates the shared LazyListState to that index. The row's
 * color comes from comparing its index with selectIndex, which is read as State, so rows recompose
 * with the new color when the selection changes.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// A selectable row; tapping scrolls the column to it, the selected row uses the focus color.
class DatePickerColumnItemContent(
    private val items: List<Pair<Any, String>>,
    private val itemHeight: Dp,
    private val widthModifier: Modifier,
    private val coroutineScope: CoroutineScope,
    private val state: LazyListState,
    private val focusColor: Color,
    private val defaultColor: Color,
    private val selectIndex: State<Int>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // items[index] throws if index is outside the list, so the index must come from the same
        // items list.
        val it = items[index]
        // Height is applied before widthModifier, and padding comes after clickable, so the 5.dp
        // margins are still part of the tap area.
        Box(
            modifier = Modifier
                .height(itemHeight)
                .then(widthModifier)
                .clickable(
                    onClick = {
                        coroutineScope.launch { state.animateScrollToItem(index) }
                    },
                )
                .padding(start = 5.dp, end = 5.dp),
            contentAlignment = Alignment.Center
        ) {
            // Only the pair's second value is shown; the first is not used here.
            Text(
                text = it.second,
                color = if (selectIndex.value == index) {
                    // For example, selectIndex 3 and index 3 give focusColor.
                    focusColor
                } else {
                    // Every other index uses defaultColor, including when selectIndex points
                    // outside the list.
                    defaultColor
                },
            )
        }
    }
}
