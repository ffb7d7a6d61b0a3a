package com.dorvevel.love.screen.discover.create

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Appends one option per call. Nothing here caps the option count.
 */
internal class VoteCreateAddOption(private val items: SnapshotStateList<VoteItem>) : () -> Unit{
    override fun invoke() {
        // the value keeps its default; "选项" goes to the item's second property
        items.add(VoteItem(placeholder = "选项"))
    }
}
