/*
 * Shows a pull-to-refresh list of discover items for one category, backed by a discovery object
 * from a ReleaseViewModel. When the page first appears it calls page() if the list is empty and
 * latest() otherwise. A pull calls pull() and then ends the refresh, and showing the last row
 * calls page() again. The capped pull offset both shows a progress circle and shifts the list
 * down.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * The default view model is scoped to the Home back-stack entry, so every page shown over Home
 * gets the same instance and its loaded lists.
 */
@Composable
fun DiscoverPage(
    category: Int = 0,
    viewModel: ReleaseViewModel =
        hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    val discovery = viewModel.getDiscovery(category)
    // Keyed on Unit, this runs once when the page enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        if (discovery.discovers.isEmpty())
            discovery.page()
        else discovery.latest()
    }

    val pullToRefreshState = rememberPullToRefreshState()

    if (pullToRefreshState.isRefreshing) {
        // This starts when isRefreshing turns true. endRefresh runs only after pull() returns and
        // clears the flag, so the effect leaves composition and can start again on the next pull.
        LaunchedEffect(Unit) {
            discovery.pull()
            pullToRefreshState.endRefresh()
        }
    }
    // pull distance, capped at 300
    val roundDp = 300f
    val roundPx =
        if (pullToRefreshState.verticalOffset > roundDp) roundDp else pullToRefreshState.verticalOffset

    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(pullToRefreshState.nestedScrollConnection)
    ) {
        if (roundPx > 0) Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .aspectRatio(1f),
                color = Color.LightGray,
                strokeWidth = 10.dp
            )
        }
        CustomCard {
            // With a raw offset of 450 the capped value is 300, so the list moves down 150 dp. At
            // 0 it stays put and the indicator is absent.
            LazyColumn(
                modifier = Modifier
                    .offset(y = (roundPx / 2).dp)
            ) {
                // Rows are keyed by id, so ids must be unique within the list.
                items(discovery.discovers.size, { discovery.discovers[it].id }) { index ->
                    Column {
                        DiscoverItemView(
                            discovery.discovers[index].id,
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 10.dp),
                            color = MaterialTheme.colorScheme.background
                        )
                        // load the next page once the last item is shown
                        if (index == discovery.discovers.size - 1) {
                            // Keyed on Unit inside the last row, this fires once each time a row
                            // becomes last and enters composition. For example, after the list
                            // grows from 20 to 40 rows, row 39 triggers the next load.
                            LaunchedEffect(Unit) { discovery.page() }
                        }
                    }
                }
            }
        }
    }
}
