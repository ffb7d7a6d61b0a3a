/*
 * Provides two shared composable lambdas for the discover index screen: a plus icon tinted with
 * the theme's primary color, and a pager page body that fills the page and shows a DiscoverPage
 * chosen by page number. Page number and argument do not match one to one: page 0 passes -1, and
 * pages 3 and 4 pass 3 and 2 in swapped order.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsDiscoverIndexKt {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = MaterialTheme.colorScheme.primary)
    }

    // Maps the pager index to the category shown by DiscoverPage
    internal val lambda_2: @Composable PagerScope.(Int) -> Unit = { number ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Only pages 0 to 4 have a branch; any other index leaves the Box empty, so a new
            // pager page needs a case here.
            when (number) {
                0 -> {
                    DiscoverPage(-1)
                }
                1 -> {
                    DiscoverPage(0)
                }
                2 -> {
                    DiscoverPage(1)
                }
                3 -> {
                    DiscoverPage(3)
                }
                4 -> {
                    DiscoverPage(2)
                }
            }
        }
    }
}
