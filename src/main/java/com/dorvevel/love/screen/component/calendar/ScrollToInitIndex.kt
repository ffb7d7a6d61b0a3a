/*
 * Jumps the list without animation to the index currently held in the reference.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

suspend fun scrollToInitIndex(
    state: LazyListState,
    initIndex: Ref.IntRef,
) = state.scrollToItem(initIndex.element)
