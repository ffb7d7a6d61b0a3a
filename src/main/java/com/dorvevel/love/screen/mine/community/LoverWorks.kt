/*
 * Shows a paged list of works, loading a page on entry and again each time the last row is
 * composed, with each item drawn by id inside a card, or NoData when the list is empty.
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

import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.discover.DiscoverItemView
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * The view model is scoped to the Screen.Home back stack entry, so loaded items persist across
 * visits to this screen.
 */
@Composable
fun LoverWorks(
    viewModel: WorksViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    LaunchedEffect(Unit) {viewModel.page()}
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Header("作品列表")
        LazyColumn {
            if (viewModel.discovers.size == 0) {
                item { NoData() }
            }
            // Ids used as keys must be unique; page() drops ids it already holds.
            items(viewModel.discovers.size, key = { viewModel.discovers[it].id }) {
                val data = viewModel.discovers[it]
                CustomCard {
                    DiscoverItemView(data.id)
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Load the next page once the last item is shown
                if (it == viewModel.discovers.size - 1) {
                    // Runs once per newly composed last row; a page that adds nothing creates no
                    // new last row, so loading stops.
                    LaunchedEffect(Unit) { viewModel.page() }
                }
            }
        }
    }
}
