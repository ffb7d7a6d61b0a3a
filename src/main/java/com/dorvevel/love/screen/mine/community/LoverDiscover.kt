/*
 * Shows a paged list of discover entries from a view model scoped to the Home back-stack entry,
 * each in a card with its review status and creation date. LoverDiscover collects the paging data
 * and picks a content view by the entry's content type. It passes that view as a slot to
 * LoverDiscoverItemView, which adds the status row. When isItem is true, tapping the item
 * navigates to the detail route for its id.
 */
package com.dorvevel.love.screen.mine.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.entity.DiscoverEntity
import com.dorvevel.data.entity.HoleData
import com.dorvevel.data.entity.QuestionData
import com.dorvevel.data.entity.ShareData
import com.dorvevel.data.entity.VoteData
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.discover.HoleView
import com.dorvevel.love.screen.discover.QuestionView
import com.dorvevel.love.screen.discover.ShareView
import com.dorvevel.love.screen.discover.VoteView
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate

/**
 * The default model is obtained against the Home back-stack entry, so it is the same instance as
 * anything else scoped to that entry.
 */
@Composable
fun LoverDiscover(
    model: DiscoverViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(
            Screen.Home
        )
    )
) {
    // remember keeps the same paging flow reference across recompositions, so collection is not
    // restarted on every recomposition.
    val mockDiscovers = remember { model.discovers }
    val discovers = mockDiscovers.collectAsLazyPagingItems()
    Column(verticalArrangement = Arrangement.Top) {
        Header("审核作品")
        LazyColumn {
            // itemCount is also 0 while the first page is still loading, so the empty placeholder
            // can appear briefly before data arrives.
            if (discovers.itemCount == 0) item { NoData() }
            // Null items (unloaded placeholders) fall back to their index as key; loaded ids must
            // be unique, since LazyColumn rejects duplicate keys.
            items(
                count = discovers.itemCount,
                key = { index -> discovers[index]?.id ?: index },
            ) { index ->
                discovers[index]?.let { discover ->
                    CustomCard {
                        LoverDiscoverItemView(discover) {
                            // Any other content type renders nothing in the slot, but the card
                            // still shows the status row.
                            when (val content = discover.content) {
                                is ShareData -> ShareView(content)
                                is VoteData -> VoteView(discover.id, content)
                                is QuestionData -> QuestionView(content)
                                is HoleData -> HoleView(content)
                                else -> Unit
                            }
                        }
                    }
                    // The spacer is only emitted for loaded items.
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}

@Composable
fun LoverDiscoverItemView(
    discover: DiscoverEntity,
    isItem: Boolean = true,
    content: @Composable () -> Unit
) {
    val navController = LocalGlobalNavController.current
    // Only 0 and 1 have their own label; every other value, including negatives, gets the third
    // label.
    val status = when (discover.status) {
        0 -> "审核中"
        1 -> "审核通过"
        else -> "审核失败,内容不合规"
    }
    val statusColor = when (discover.status) {
        0 -> Color.Blue.copy(alpha = 0.8f)
        1 -> Color.Green.copy(alpha = 0.8f)
        else -> Color.Red.copy(alpha = 0.8f)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // With isItem false the click is still handled, but no navigation happens.
                if (isItem) {
                    navController.navigateTo(Screen.LoverDiscoverDetail.createRoute(discover.id))
                }
            },
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The content slot sits above the status row.
        content()
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            SmallTipText(status, statusColor)
            // The status goes on the left and the formatted creation date on the right.
            SmallTipText(discover.createTime.datetimeToDate())
        }
    }
}
