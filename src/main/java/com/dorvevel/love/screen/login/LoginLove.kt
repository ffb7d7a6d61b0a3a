package com.dorvevel.love.screen.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.mine.MineItemView
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * The default ViewModel is scoped to the Home back stack entry, so this screen shares Home's
 * instance. getBackStackEntry throws if Home is not on the back stack.
 */
@Composable
fun LoginLove(
    model: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(route = Screen.Home))
){
    val nav = LocalGlobalNavController.current
    // This scope is cancelled when LoginLove leaves composition, so a pending navigation launched
    // from it is dropped.
    val scope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Header(text = "登录恋情")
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
                            text = "新建恋情",
                            onclick = {
                                nav.navigateTo(Screen.NewLove)
                            }
                        )
                        MineItemView(
                            text = "进入恋情",
                            onclick = {
                                nav.navigateTo(Screen.EnterLove)
                            }
                        )
                        MineItemView(
                            text = "帮助与反馈",
                            onclick = {
                                nav.navigateTo(Screen.Help)
                            }
                        )
                        // As the last row, this item turns off its divider so no line sits under
                        // the card's final entry.
                        MineItemView(
                            text = "设置",
                            showDivider = false,
                            onclick = {
                                scope.launch {
                                    nav.navigateTo(Screen.Setting)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
