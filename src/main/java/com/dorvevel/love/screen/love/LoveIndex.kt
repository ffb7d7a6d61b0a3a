/*
 * Builds the love home screen as one scrolling list: a banner carousel, spacing, one fixed item,
 * then paged entries shown two to a row. Paged data comes from the list view model. The app view
 * model is scoped to the Home back-stack entry, so it is shared with other screens that use that
 * entry. Sync workers and the banner request are started once when the screen enters composition.
 */
package com.dorvevel.love.screen.love

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.love.screen.app.AppViewModel
import com.dorvevel.love.screen.app.CheckVersionView
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.swiper.SwiperView
import com.dorvevel.love.screen.list.ListCard
import com.dorvevel.love.screen.list.ListViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController

@Composable
fun LoveIndex(
    viewModel: ListViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    // remember keeps the same paging source across recompositions, so the list does not restart
    // loading each time.
    val pageList = remember { viewModel.getPagingSource(-1) }.collectAsLazyPagingItems()
    val banners by appViewModel.banners.collectAsState()
    // The Unit key runs this block once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.createSyncDataWorker()
        viewModel.createRecordSyncDataWorker()
        appViewModel.getBanners()
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        item {
            Spacer(modifier = Modifier.height(8.dp))
            SwiperView(banners)
        }
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        item(content = LoveIndexLambda1)
        // Two cards per row, so the row count is half the item count rounded up
        items(
            count = if (pageList.itemCount % 2 == 0) pageList.itemCount / 2 else pageList.itemCount / 2 + 1,
            key = { index -> pageList[index * 2]?.id ?: index }
        ) { index ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // Row n shows items 2n and 2n+1, so row 2 holds items 4 and 5. The row key uses
                // the first item's id, or the row index while that item is still null.
                val first = index * 2
                pageList[first]?.let {
                    ListCard(it, Modifier.weight(1f).fillMaxWidth())
                }
                Spacer(modifier = Modifier.width(4.dp))
                val second = first + 1
                // With 5 items there are 3 rows. Row 2 gets second = 5, which is not below 5, so
                // the spacer fills the right half and keeps the lone card at half width.
                if (second < pageList.itemCount) {
                    pageList[second]?.let {
                        ListCard(it, Modifier.weight(1f).fillMaxWidth())
                    }
                } else {
                    Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
    CheckVersionView()
}
