/*
 * draws each vote option from the shared list as a VoteItemView, 10dp apart, all inside one lazy
 * list item; the delete and edit callbacks write back into that same list.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class VoteCreateItems(
    private val items: SnapshotStateList<VoteItem>,
    private val showIcon: State<Boolean>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        // reading the list here subscribes this composition to it, so each add, removal or edit
        // recomposes and rebinds every index.
        items.forEachIndexed { index, item ->
            Spacer(modifier = Modifier.height(10.dp))
            VoteItemView(
                showIcon = showIcon.value,
                vote = item,
                onCancel = {
                    items.removeAt(index)
                },
                onValueChange = {
                    items[index] = item.copy(value = it)
                }
            )
        }
    }
}
