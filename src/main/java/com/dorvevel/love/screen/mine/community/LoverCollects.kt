/*
 * Shows a header and a lazy list of discover cards for either collected or liked items, picked by
 * whether type equals "collect", and asks CollectViewModel for pages once on entry and again
 * whenever the last card is composed.
 */
package com.dorvevel.love.screen.mine.community

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.discover.DiscoverItemView

@Composable
fun LoverCollects(type: String, viewModel: CollectViewModel = hiltViewModel()) {
    // Any type other than "collect" gets the liked-list title.
    val title = if (type == "collect") "收藏列表" else "点赞列表"
    // Keyed on Unit, this first request runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.page(type == "collect") }
    Column(verticalArrangement = Arrangement.Top,) {
        Header(title)
        LazyColumn {
            // The placeholder row appears only while discovers is empty.
            if (viewModel.discovers.size == 0) {
                item { NoData() }
            }
            // Keys are discover ids, so ids must be unique within the list.
            items(count = viewModel.discovers.size, key = {
                viewModel.discovers[it].id
            }) {
                val discover = viewModel.discovers[it]
                CustomCard {
                    DiscoverItemView(discover.id)
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Load the next page once the last item is composed
                if (it == viewModel.discovers.size - 1) {
                    // With 10 items, composing index 9 requests the next page once each time that
                    // item enters composition.
                    LaunchedEffect(Unit) { viewModel.page(type == "collect") }
                }
            }
        }
    }
}
