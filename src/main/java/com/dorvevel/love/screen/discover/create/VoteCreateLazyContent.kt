/*
 * Lays out the vote-creation form as lazy list content: invoking it with a LazyListScope adds five
 * items in a fixed order, each wrapping a component built from the state holders passed in. Edits
 * made inside any item write back to state that the caller owns and can read when the vote is
 * submitted.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

class VoteCreateLazyContent(
    private val title: MutableState<String>,
    private val items: SnapshotStateList<VoteItem>,
    private val showIcon: State<Boolean>,
    private val genders: List<Int>,
    private val gender: MutableIntState,
    private val limits: List<Int>,
    private val limit: MutableIntState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.run {
            item {
                VoteCreateTitleField(title = title)(this)
            }
            item {
                VoteCreateItems(items = items, showIcon = showIcon)(this)
            }
            item {
                VoteCreateAddOptionItem(items = items)(this)
            }
            item {
                GenderOptions(genders = genders, gender = gender)(this)
            }
            item {
                // Unlike the items above, this component's invoke takes no scope argument; it
                // emits its spacer and column directly inside the item.
                VoteCreateLimitItem(limits = limits, limit = limit)()
            }
        }
    }

}
