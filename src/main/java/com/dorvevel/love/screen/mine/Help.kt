/*
 * Renders a help screen: a header whose single action button navigates to the feed screen, above a
 * lazily built list of seven entries, each drawn by calling Item() inside its own HelpLambda
 * object's scope. HelpMessage is a separate card that shows a bold title over a light message.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.route.LocalGlobalNavController

@Composable
fun Help() {
    // The controller is read from the composition local, so the click lambda uses whichever
    // controller an enclosing provider supplies.
    val navController = LocalGlobalNavController.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Header(
            title = "帮助中心",
            actions = {
                TextButton(onClick = { navController.navigateTo(Screen.Feed) }) { with(HelpLambda1) { Content() } }
            }
        )

        // Each entry is its own item block, so the list composes entries only as they scroll into
        // view.
        LazyColumn {
            item { with(HelpLambda2) { Item() } }
            item { with(HelpLambda3) { Item() } }
            item { with(HelpLambda4) { Item() } }
            item { with(HelpLambda5) { Item() } }
            item { with(HelpLambda6) { Item() } }
            item { with(HelpLambda7) { Item() } }
            item { with(HelpLambda8) { Item() } }
        }

    }
}

@Composable
fun HelpMessage(title: String, message: String) {
    CustomCard {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(text = title, fontWeight = FontWeight.Bold)
            // A fixed 6 dp gap separates the title from the message body.
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = message, fontWeight = FontWeight.Light)
        }
    }
}
