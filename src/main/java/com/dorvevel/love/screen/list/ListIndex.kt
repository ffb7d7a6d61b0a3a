/*
 * Shows a two-column, paged grid of list entries with a filter menu in the header. ListIndex keeps
 * the record filter in state, and each change builds a new paging flow from the view model. That
 * flow's items feed the grid, which draws one ListCard per loaded entry. On first composition it
 * asks the view model to create two sync workers. It reloads the header's count pair whenever the
 * paging items object changes.
 */
package com.dorvevel.love.screen.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.dorvevel.data.entity.ListEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.shape.HeartShape
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * A card click opens the login screen while LoginState.shouldLoginNav is set, and otherwise opens
 * the detail route built from this entry's id.
 */
@Composable
fun ListCard(item: ListEntity, modifier: Modifier = Modifier) {
    val navController = LocalGlobalNavController.current
    val colors =
        CardDefaults.cardColors().copy(
            containerColor =
                MaterialTheme.colorScheme.surface,
        )
    val shape = RoundedCornerShape(4.dp)
    Card(
        onClick = {
            if (LoginState.shouldLoginNav) {
                navController.navigateTo(Screen.Login)
            } else {
                navController.navigateTo(Screen.ListDetail.createRoute(item.id))
            }
        },
        modifier = modifier,
        shape = shape,
        colors = colors,
    ) {
        // The cover fills the card width at a 1:1 ratio and is cropped, so covers of any shape
        // give every card the same height.
        Column(modifier = Modifier.padding(6.dp)) {
            // 封面图片
            AsyncImage(
                model = item.cover,
                contentDescription = "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(2.dp)),
                contentScale = ContentScale.Crop,
            )

            Spacer(Modifier.height(4.dp))

            // 标题
            Text(
                text = item.content,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Five heart slots are always drawn, and the first item.star of them get the
                    // primary color. For example, star = 3 fills indices 0–2 and greys 3 and 4,
                    // star ≥ 5 fills all five, and star ≤ 0 fills none.
                    repeat(5) { index ->
                        Box(
                            modifier =
                                Modifier
                                    .size(16.dp)
                                    .clip(HeartShape) // 剪切为心形
                                    .background(
                                        if (index < item.star) {
                                            MaterialTheme.colorScheme.primary
                                        } else {
                                            Color.LightGray
                                        },
                                    ),
                        )
                        // Each heart, the last one included, is followed by a 6dp gap.
                        Spacer(Modifier.width(6.dp))
                    }
                }

                // The icon is hidden with alpha 0 rather than left out, so it still takes its
                // space and the row keeps the same layout whether or not records exist.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = "",
                    modifier =
                        Modifier
                            .alpha(
                                alpha = if (item.records > 0) 1f else 0f,
                            ),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}

/**
 * The view model is tied to the Home back stack entry, so callers scoped to that same entry share
 * one instance.
 */
@Composable
fun ListIndex(
    model: ListViewModel =
        hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
) {
    // The filter starts at -1, which is the value the "全部" (all) menu choice sets.
    val recordOpt = remember { mutableIntStateOf(-1) }
    // Keying remember on the filter value means a new flow is built only when the filter changes.
    // Without the key, every recomposition would build a new flow and restart paging.
    val flow = remember(recordOpt.intValue) { model.getPagingSource(recordOpt.intValue) }
    val items = flow.collectAsLazyPagingItems()

    // The count starts at (0, 0) and is shown as "first/second" in the header until count()
    // returns.
    val countList = remember { mutableStateOf(Pair(0, 0)) }
    // The Unit key runs this effect once each time the screen enters composition, so the workers
    // are requested again after the screen leaves and comes back.
    LaunchedEffect(Unit) {
        model.createSyncDataWorker()
        model.createRecordSyncDataWorker()
    }

    // Keyed on the items object, so the counts are reloaded when the filter swaps in a new flow.
    LaunchedEffect(items) {
        countList.value = model.count()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Header("热恋清单(${countList.value.first}/${countList.value.second})",
            actions = {
                OperatorMenuButton(items = listOf("全部", "有记录", "无记录")) { index ->
                    recordOpt.intValue = when (index) {
                        // Menu index 0 maps to -1, index 1 maps to 1, and any other index maps to
                        // 0.
                        0 -> -1
                        1 -> 1
                        else -> 0
                    }
                }
            })

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The key is the entry id once the item is loaded and falls back to the position while
            // it is still null. Reading items[index] is also what asks paging to load that
            // position.
            items(items.itemCount, key = { items[it]?.id ?: it }) { index ->
                items[index]?.apply {
                    ListCard(this)
                }
            }
        }
    }
}
