/*
 * Renders a wish list screen: a header with a create action, a row of filter tabs, and a paged
 * list of wish cards, each with a confirm action on its pending entries. Both composables get the
 * same WishViewModel from the WishIndex back stack entry. The model's selectedIndex picks which
 * paging flow the list collects. A successful satisfy call from a card sets that index to 1, which
 * swaps the flow and reloads the list. When the screen enters composition, the model creates two
 * sync workers.
 */
package com.dorvevel.love.screen.wish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.WishEntity
import com.dorvevel.data.entity.days
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.dialog.RemindConfirmDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.note.SelectTextButton
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate
import kotlinx.coroutines.launch

/**
 * Draws one wish as a clickable card. A confirm dialog calls model.satisfy, and the footer depends
 * on entity.status. The default model lookup needs a WishIndex entry on the global back stack.
 */
@Composable
fun WishCard(
    model: WishViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.WishIndex)),
    entity: WishEntity,
    onClick: () -> Unit
) {
    // Holds the dialog's visibility. RemindConfirmDialog reads this flag, and the TextButton in
    // the footer sets it to true.
    val showDialog = remember { mutableStateOf(false) }
    // Gives the dialog's confirm callback a coroutine for the suspending satisfy call. The scope
    // is tied to this card's place in the composition.
    val coroutineScope = rememberCoroutineScope()
    RemindConfirmDialog(showDialog, "恭喜您实现心愿") {
        coroutineScope.launch {
            // Success calls selectIndex(1), which highlights the third tab because tabs map to
            // index - 1. A Failure shows its message as a toast. Any other result is ignored.
            when (val res = model.satisfy(entity.id)) {
                is ViewResult.Success -> {
                    model.selectIndex(1)
                }

                is ViewResult.Failure -> Toast.show(res.msg)
                else -> {}
            }
        }
    }
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = entity.content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Spacer(modifier = Modifier.height(10.dp))
            ListImageView(entity.images)
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Status 0 shows only the creation date and the button that opens the dialog. Any
                // other status shows the span from createTime to date with the days count, plus a
                // check icon.
                if (entity.status == 0) {
                    SmallTipText(text = entity.createTime.datetimeToDate())
                    TextButton(onClick = { showDialog.value = true }, content = ComposableSingletonsWishIndex.lambda3)
                } else {
                    SmallTipText(text = "${entity.createTime.datetimeToDate()} ~ ${entity.date.datetimeToDate()} (${entity.days}天)")
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    }
}

@Composable
fun WishIndex(
    model: WishViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.WishIndex)),
) {
    val selectIndex by model.selectedIndex.collectAsState()
    // Because remember is keyed on selectIndex, the model is asked for a new flow only when the
    // selection changes. Other recompositions reuse the same flow.
    val pagingFlow = remember(selectIndex) {
        model.getPagingFlow(selectIndex)
    }
    val items = pagingFlow.collectAsLazyPagingItems()
    // With a Unit key, this runs once when WishIndex enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.createSyncDataWorker()
        model.createRecordSyncDataWorker()
    }
    val tabs = listOf("全部", "待实现", "已实现")
    val navController = LocalGlobalNavController.current
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Header(
            title = "心愿清单",
            actions = {
                IconButton(onClick = {
                    // Non-VIP users are limited to three wishes
                    if (items.itemCount >= 3 && !LoginState.isVip()) {
                        // items.itemCount counts the items loaded for the selected tab, so the
                        // limit is checked against whichever list is showing.
                        Toast.show("非VIP最多能创建3条")
                    } else {
                        navController.navigateTo(Screen.WishCreate)
                    }
                }, content = ComposableSingletonsWishIndex.lambda1)
            }
        )
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Tab positions map to selection values by subtracting one: tab 0 selects -1, tab 1
            // selects 0, and tab 2 selects 1. The highlight compares against that same shifted
            // value.
            for ((index, tab) in tabs.withIndex()) {
                item {
                    SelectTextButton(
                        text = tab,
                        selected = selectIndex == index - 1,
                        onClick = { model.selectIndex(index - 1) }
                    )
                }
            }
        }
        LazyColumn {
            // Adds a single placeholder item when the current flow has loaded no wishes.
            if (items.itemCount == 0){
                item(content = ComposableSingletonsWishIndex.lambda2)
            }
            items(items.itemCount) { index ->
                val item = items[index]
                // Paging can return null for an entry that is not loaded yet. Such entries draw
                // nothing, not even the spacer.
                if (item != null) {
                    Spacer(modifier = Modifier.height(10.dp))
                    WishCard(
                        entity = item,
                        onClick = { navController.navigateTo(Screen.WishDetail.createRoute(item.id)) }
                    )
                }
            }
        }
    }

}
