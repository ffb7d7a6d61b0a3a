/*
 * Renders the lazy-list row that the user taps to add another vote option, shown only while the
 * shared option list holds fewer than six entries. A tap goes to a VoteCreateAddOption built with
 * that same SnapshotStateList. Compose tracks the read of the list's size, so any change to the
 * list re-runs the check and shows or hides the row.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class VoteCreateAddOptionItem(
    private val items: SnapshotStateList<VoteItem>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Cap of six. With 5 items the row is shown; once a sixth exists the whole block is
        // skipped, and not even the spacer is emitted.
        if (items.size < 6) {
            Spacer(modifier = Modifier.height(10.dp))
            // The whole row, icon and label together, is the tap target, inset 6.dp from the start
            // edge.
            Row(
                modifier =
                    Modifier
                        .padding(start = 6.dp)
                        .clickable(onClick = remember { VoteCreateAddOption(items) }),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 16.dp dark circle behind the white plus icon. clip comes before background so
                // the fill is drawn as a circle.
                Box(
                    modifier =
                        Modifier
                            .size(16.dp)
                            .clip(shape = CircleShape)
                            .background(Color.DarkGray)
                            .padding(0.dp, 0.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "新增选项",
                        tint = Color.White,
                    )
                }
                // Visible label beside the icon; the icon's contentDescription supplies the
                // accessibility text.
                Text("添加选项")
            }
        }
    }
}
