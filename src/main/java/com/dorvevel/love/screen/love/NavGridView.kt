/*
 * Renders a list of GridNav entries as a card of rows of equal-width square tiles, each showing an
 * icon above a title. A tap goes through the global nav controller, read from a composition local:
 * it opens the login screen while LoginState.shouldLoginNav is set, and otherwise opens the tapped
 * entry's route. The last row is filled out with empty tiles, so every row keeps sizePerRow
 * columns.
 */
package com.dorvevel.love.screen.love

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.love.nav.GridNav
import com.dorvevel.love.screen.route.LocalGlobalNavController

@Composable
fun NavGridView(screens: List<GridNav>, sizePerRow: Int = 4) {
    val controller=LocalGlobalNavController.current
    // Rounds the row count up: 10 screens at 4 per row gives 10 / 4 = 2 with a remainder of 2, so
    // 3 rows. sizePerRow must be above zero.
    val rowCount = if (screens.size % sizePerRow == 0) screens.size / sizePerRow else screens.size / sizePerRow + 1
    Card(colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.surface)) {
        Column(verticalArrangement = Arrangement.Top) {
            repeat(rowCount) { i ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                    // Each row always draws sizePerRow cells, even past the end of the list, so
                    // the tiles in a short last row keep the same width as in full rows.
                    repeat(sizePerRow) { j ->
                        val index = i * sizePerRow + j
                        Column(
                            modifier = Modifier.weight(1f).aspectRatio(1f, false).pointerInput(Unit) {
                                detectTapGestures {
                                    // The login flag is checked before the bounds check, so even
                                    // an empty padding cell opens Login while the flag is set.
                                    if (LoginState.shouldLoginNav) controller.navigateTo(Screen.Login)
                                    else if (index < screens.size) controller.navigateTo(screens[index].route)
                                }
                            },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Padding cells past the end of the list draw nothing but keep their
                            // place in the row.
                            if (index < screens.size) {
                                Image(
                                    painter = painterResource(screens[index].icon),
                                    contentDescription = "Custom Icon",
                                    modifier = Modifier.size(42.dp)
                                )
                                Spacer(modifier = Modifier.height(6.dp))
                                Text(
                                    text = screens[index].title,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
