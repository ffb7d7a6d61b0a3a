/*
 * Settles a lazy date column when its disposable effect ends: it stores the first visible row's
 * string and scrolls the list onto a row that exists.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatePickerColumnDisposeResult(
    val state: LazyListState,
    val pairList: List<Pair<String, *>>,
    val scope: CoroutineScope,
    val valueState: MutableState<String>,
) :
    DisposableEffectResult {
    override fun dispose() {
        // An index past the end has no label, so the value is left unchanged.
        if (state.firstVisibleItemIndex < pairList.size) {
            valueState.value = pairList[state.firstVisibleItemIndex].first
            scope.launch {
                state.animateScrollToItem(
                    state.firstVisibleItemIndex
                )
            }
        } else {
            // For example, with 12 pairs this scrolls back to index 11.
            scope.launch {
                state.animateScrollToItem(
                    pairList.size - 1
                )
            }
        }
    }
}
