/*
 * Draws a 50dp-high, full-width top bar inside one Box, with a back arrow at the start, a centered
 * single-line title, and caller-supplied actions at the end. The arrow pops the global navigation
 * back stack.
 */
package com.dorvevel.love.screen.component.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvevel.love.screen.route.LocalGlobalNavController

@Composable
fun Header(
    title: String,
    actions: @Composable () -> Unit = {}
) {
    val globalNavController = LocalGlobalNavController.current
    Box(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
    ) {
        // The arrow appears only when isEmptyBackStack returns false, so a screen with nothing to
        // return to shows no arrow.
        if (!globalNavController.isEmptyBackStack()) {
            IconButton(
                onClick = {
                    globalNavController.popBackStack()
                },
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = "Back",
                    tint = Color.Black,
                )
            }
        }
        // The title is centered on the whole bar rather than between its neighbours, so it stays
        // put whether or not the arrow shows.
        Text(
            text = title, modifier = Modifier.align(Alignment.Center),
            maxLines = 1
        )
        Box(
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            // With the default empty lambda, the end slot stays blank.
            actions()
        }
    }
}
