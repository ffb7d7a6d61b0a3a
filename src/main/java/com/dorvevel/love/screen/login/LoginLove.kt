/*
 * Builds a login screen in Compose: a fixed header above a lazy list with a picture, a welcome
 * line, a card of four navigation rows, a spacer and a reminder card. Each row sends the user to a
 * Screen destination through the nav controller read from LocalGlobalNavController. The screen
 * holds no state of its own beyond a view model and a coroutine scope.
 */
package com.dorvevel.love.screen.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.love.AppResources
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.mine.MineItemView
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * The default model comes from hiltViewModel with the Screen.Home back stack entry as owner, so
 * its lifetime follows that entry rather than this screen.
 */
@Composable
fun LoginLove(
    model: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
){
    val nav = LocalGlobalNavController.current
    // The scope is tied to this composition, so a launched job is cancelled once LoginLove leaves
    // the composition.
    val scope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Header("登录恋情")
        // Each section is its own item, so the list scrolls as one column when the content is
        // taller than the screen.
        LazyColumn {
            item {
                CatImage()
            }
            item {
                WelcomeText()
            }
            item {
                CustomCard() {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        MineItemView(
                            title = "新建恋情",
                            onClick = {
                                nav.navigateTo(Screen.NewLove)
                            }
                        )
                        MineItemView(
                            title = "进入恋情",
                            onClick = {
                                nav.navigateTo(Screen.EnterLove)
                            }
                        )
                        MineItemView(
                            title = "帮助与反馈",
                            onClick = {
                                nav.navigateTo(Screen.Help)
                            }
                        )
                        // This is the last row in the card, so it turns its divider off. It also
                        // navigates from a coroutine in the composition scope rather than calling
                        // navigateTo directly like the other rows.
                        MineItemView(
                            title = "设置",
                            divider = false,
                            onClick = {
                                scope.launch {
                                    nav.navigateTo(Screen.Setting)
                                }
                            }
                        )
                    }
                }
            }
            // These two items take their content lambdas from LoginLoveSingletons, so the same
            // lambda instances are passed on every recomposition.
            item(content = LoginLoveSingletons.spacerItem)
            item(content = LoginLoveSingletons.reminderCardItem)
        }
    }
}

/**
 * Header picture of the page, as wide as the list.
 */
@Composable
fun CatImage() {
    Image(
        painter = painterResource(AppResources.drawable.love),
        contentDescription = "恋情",
        modifier = Modifier.fillMaxWidth().height(180.dp)
    )
}

/**
 * Centred greeting line spanning the list width, with 10.dp of padding above and below.
 */
@Composable
fun WelcomeText() {
    Text(
        "欢迎开启你们的恋情",
        Modifier.fillMaxWidth().padding(vertical = 10.dp),
        textAlign = TextAlign.Center,
    )
}
