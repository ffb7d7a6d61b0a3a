/*
 * Shows one wish by id with its paged progress records, and lets the wish's owner edit it, delete
 * it or mark it fulfilled. WishDetail loads the wish into local state through the shared
 * WishViewModel whenever the id changes. It reads the wish again after a successful satisfy call,
 * so the status row switches from the pending form to the fulfilled date range. Deletion goes
 * through a DeleteDialog that receives the deleteId state, and a successful delete pops back to
 * the previous screen. WishRecordCard draws each paged record and opens that record's detail
 * screen when tapped.
 */
package com.dorvevel.love.screen.wish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.runtime.rememberCoroutineScope
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.WishEntity
import com.dorvevel.data.entity.WishRecordEntity
import com.dorvevel.data.entity.days
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.DeleteDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.image.ZoomImageView
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate
import kotlinx.coroutines.launch

@Composable
fun WishDetail(
    id: String,
    // Shares the view model scoped to the wish list screen
    model: WishViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.WishIndex)),
) {
    // Starts as an empty WishEntity so the screen can render before getById returns, which means
    // every field read below sees default values until the load finishes.
    var wish by remember {
        mutableStateOf(WishEntity())
    }
    // Keyed on id, so the wish is fetched once per id rather than on every recomposition, and a
    // new id starts a fresh load.
    LaunchedEffect(id) {
        wish = model.getById(id)
    }
    // Holds the id that the DeleteDialog is handed. It stays an empty string until the menu writes
    // this screen's id into it to ask for deletion.
    val deleteId = remember {
        mutableStateOf("")
    }

    val navController = LocalGlobalNavController.current
    val scope = rememberCoroutineScope()
    // remember keeps the same paging flow across recompositions, so collectAsLazyPagingItems does
    // not start loading over again each time.
    val records = remember { model.getWishRecords(id) }.collectAsLazyPagingItems()
    DeleteDialog(
        deleteId = deleteId, title = "确定删除记录吗?", remind = "删除后将无法恢复",
        onConfirm = {
            scope.launch {
                // onConfirm deletes by this screen's id. On Success the screen pops back, on
                // Failure the message is shown as a toast, and any other ViewResult does nothing.
                when (val result = model.deleteById(id)) {
                    is ViewResult.Success -> navController.popBackStack()
                    is ViewResult.Failure -> Toast.show(result.msg)
                    else -> {}
                }
            }
        }
    )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Header(title = "心愿详情") {
            // The edit and delete menu is shown only when the signed-in loverId equals the wish's
            // loverId.
            if (LoginState.loverId == wish.loverId) {
                OperatorMenuButton(onSelect = { index ->
                    when (index) {
                        0 -> {
                            navController.navigateTo(Screen.WishUpdate.createRoute(id))
                        }
                        1 -> {
                            deleteId.value = id
                        }
                    }
                })
            }
        }

        LazyColumn(
            modifier = Modifier,
        ) {
            item {
                CustomCard {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(text = wish.content, modifier = Modifier.fillMaxWidth())
                        Spacer(modifier = Modifier.height(10.dp))
                        ZoomImageView(images = wish.images)
                        Spacer(modifier = Modifier.height(10.dp))
                        Row (Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                            // Status 0 takes the pending branch, with the creation date and a
                            // complete button. Any other status takes the fulfilled branch, with a
                            // date range and a check icon.
                            if (wish.status == 0) {
                                SmallTipText(wish.createTime.datetimeToDate())
                                TextButton(onClick = {
                                    scope.launch {
                                        when (val result = model.satisfy(wish.id)) {
                                            is ViewResult.Success -> {
                                                // After satisfy succeeds, the wish is fetched again
                                                // so that status, date and days hold the new values.
                                                // The next recomposition then takes the fulfilled
                                                // branch.
                                                wish = model.getById(id)
                                                Toast.show("恭喜您实现心愿")
                                            }
                                            is ViewResult.Failure -> {
                                                Toast.show(result.msg)
                                            }
                                            else -> {}
                                        }
                                    }
                                }){
                                    Text(text = "完成")
                                }
                            } else {
                                // Shows the creation date, then wish.date as the end date, then
                                // the count from the days extension in parentheses.
                                SmallTipText("${wish.createTime.datetimeToDate()} ~ ${wish.date.datetimeToDate()} (${wish.days}天)")
                                Icon(Icons.Filled.Check, "", tint = MaterialTheme.colorScheme.primary)
                            }

                        }

                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(10.dp))
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(text = "心愿实现过程记录", modifier = Modifier.align(Alignment.Center))
                    Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                        // The add button opens the record-creation screen for this wish's id.
                        IconButton(onClick = { navController.navigateTo(Screen.WishRecordCreate.createRoute(id)) }, content = ComposableSingletonsWishDetail.lambda2)
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
            // With zero loaded records a single placeholder item is added, and the items call
            // below then adds nothing.
            if (records.itemCount == 0) {
                item(content = ComposableSingletonsWishDetail.lambda3)
            }
            items(records.itemCount) {
                // Reading an index of LazyPagingItems can return null for a placeholder and also
                // tells the pager which position is being viewed. A null slot renders nothing, not
                // even its spacer.
                val item = records[it]
                if (item != null) {
                    Spacer(modifier = Modifier.height(10.dp))
                    WishRecordCard(item)
                }
            }
        }
    }
}

/**
 * Shows one wish record as a tappable card with its text, images and date. The tap navigates to
 * the detail route for record.id.
 */
@Composable
fun WishRecordCard(record: WishRecordEntity) {
    val navController = LocalGlobalNavController.current
    // Starts from the default card colors and overrides only the container color, so records sit
    // on the theme's surface color.
    Card(
        onClick = {
            navController.navigateTo(Screen.WishRecordDetail.createRoute(record.id))
        },
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
    ) {

        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Long record text is cut to three lines and ends with an ellipsis, which keeps each
            // card in the list short.
            Text(
                text = record.content,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Spacer(modifier = Modifier.height(10.dp))
            ListImageView(images = record.images)
            Spacer(modifier = Modifier.height(10.dp))
            // Shows the record's own date, not the wish's creation date.
            SmallTipText(record.date.datetimeToDate())
        }
    }
}
