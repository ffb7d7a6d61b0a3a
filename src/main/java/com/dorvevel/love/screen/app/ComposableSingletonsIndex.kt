/*
 * Renders one pager page: the page index chosen by the pager selects one of four screens, each
 * drawn inside a full-size box with the theme background colour and 10 dp side padding.
 */
package com.dorvevel.love.screen.app

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvevel.love.screen.discover.DiscoverIndex
import com.dorvevel.love.screen.login.LoginContainer
import com.dorvevel.love.screen.love.LoveIndex
import com.dorvevel.love.screen.mine.MineIndex
import com.dorvevel.love.screen.paper.PaperIndex

// Page content of the app's tab pager; the last tab requires login.
@ExperimentalFoundationApi
val indexPagerContent: @Composable (PagerScope.(Int) -> Unit) =
    { openTab ->
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = 10.dp),
        ) {
            // The when has no else branch, so any index outside 0–3 leaves the padded box empty.
            when (openTab) {
                0 -> LoveIndex()
                1 -> PaperIndex()
                2 -> DiscoverIndex()
                // MineIndex is passed as a lambda rather than called here, so LoginContainer
                // controls whether and when it is composed.
                3 -> LoginContainer { MineIndex() }
            }
        }
    }
