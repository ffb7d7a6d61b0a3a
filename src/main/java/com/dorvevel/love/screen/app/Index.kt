/*
 * Builds the main app screen: a full-size scaffold whose bottom navigation bar and horizontal
 * pager share one pager state, with one page and one bar item per BottomTab entry. Tapping an item
 * scrolls the pager to that index. The pager's current page feeds back as the selected index, so
 * swiping also moves the highlight. On first composition the screen starts the application's lazy
 * initialization.
 */
package com.dorvevel.love.screen.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvevel.love.application.LoveApplication
import com.dorvevel.love.screen.app.nav.BottomTab
import kotlinx.coroutines.launch

@Composable
fun AppIndex() {
    val context = LocalContext.current
    // Page count comes from BottomTab.entries, so tab i and page i stay aligned.
    val pagerState = rememberPagerState(pageCount = { BottomTab.entries.size })
    val scope = rememberCoroutineScope()
    // The cast throws if the application object is not a LoveApplication.
    val application = context.applicationContext as LoveApplication

    // The Unit key runs lazyInit once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        application.lazyInit()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            BottomBar(
                pagerState.currentPage,
                onClick = { index ->
                    scope.launch{
                        // scrollToPage jumps without animation and is a suspend call, so it runs
                        // in the remembered scope.
                        pagerState.scrollToPage(index)
                    }
                }
            )
        }
    ) {
        // The scaffold's inner padding goes to the pager, so pages are not drawn under the bottom
        // bar.
        HorizontalPager(state = pagerState, contentPadding = it, pageContent = indexPagerContent)
    }
}

@Composable
fun BottomBar(selectedIndex: Int, onClick: (Int) -> Unit) {
    NavigationBar(
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 0.dp
    ) {
        BottomTab.entries.forEachIndexed { index, tab ->
            val isSelected = selectedIndex == index
            // The selected item uses primary and the others use onSurface, and one value tints
            // both the icon and the label.
            val color = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurface
            }
            // With a transparent indicator, the selection shows only through color.
            val colors = NavigationBarItemDefaults.colors(
                selectedIconColor = color,
                selectedTextColor = color,
                indicatorColor = Color.Transparent,
                unselectedIconColor = MaterialTheme.colorScheme.onSurface,
                unselectedTextColor = MaterialTheme.colorScheme.onSurface
            )
            // The SrcIn tint keeps the icon's shape from its own alpha and replaces its pixels
            // with the chosen color.
            NavigationBarItem(
                selected = isSelected,
                onClick = { onClick(index) },
                icon = {
                    Image(
                        painter = painterResource(id = tab.icon),
                        contentDescription = "Custom Icon",
                        modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(color, blendMode = BlendMode.SrcIn)
                    )
                },
                label = { Text(tab.title, color = color) },
                colors = colors,
            )
        }
    }
}
