/*
 * Builds the profile tab: a header card with the signed-in lover's photo, nickname and maxim that
 * opens header settings, the love status block, and two cards of menu rows that each navigate to
 * one screen. Profile data is read from LoginState's shared auth state, while LoginViewModel,
 * taken from the Home back stack entry so it is shared with whatever else scopes to that entry, is
 * asked to sync love information on each visit.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.love.R
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.HeaderImage
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * 我的：资料、恋情状态和各项设置的入口
 */
@Composable
fun MineIndex(
    model: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    // remember keeps the same authState object across recompositions, so collectAsState does not
    // restart its collection, and each new auth value recomposes this page.
    val auth by remember { LoginState.authState }.collectAsState()
    val controller = LocalGlobalNavController.current
    // The score and the relation's state change on the server (invites, unbinding), so they are
    // fetched again each time this page opens.
    LaunchedEffect(Unit) { model.syncLoveInfo() }
    Column(verticalArrangement = Arrangement.Top) {
        Header("我的")
        LazyColumn {
            item {
                CustomCard {
                    // The whole row, photo and text together, is one tap target leading to header
                    // settings.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { controller.navigateTo(Screen.HeaderSetting) },
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Avatar drawn 60dp wide in a circle from auth.lover.photo.
                        HeaderImage(auth.lover.photo, CircleShape, 60.dp)
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(auth.lover.nickname)
                            SmallTipText(auth.lover.maxim)
                        }
                    }
                }
            }
            item {
                // Spacers above and below keep 10dp gaps between the status block and both
                // neighbouring cards.
                Spacer(modifier = Modifier.height(10.dp))
                LoveStatusView(auth)
                Spacer(modifier = Modifier.height(10.dp))
            }
            item {
                CustomCard {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Each row pairs a label with an icon resource and opens one screen when
                        // tapped.
                        MineItemView("恋人状态", R.drawable.partner_info_icon) { controller.navigateTo(Screen.Partner) }
                        MineItemView("社区相关", R.drawable.community_icon) { controller.navigateTo(Screen.Community) }
                        MineItemView("积分活动", R.drawable.activity_icon) { controller.navigateTo(Screen.Invite) }
                        MineItemView("VIP会员", R.drawable.shop_icon) { controller.navigateTo(Screen.Shop) }
                        // The last row passes divider = false, as the last row of the next card
                        // does, and it is the only row here without an icon.
                        MineItemView("解除关系", divider = false) { controller.navigateTo(Screen.Unbind) }
                    }
                }
                // 10dp gap before the help and settings card; the last card has no spacer below
                // it.
                Spacer(modifier = Modifier.height(10.dp))
            }
            item {
                CustomCard {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        MineItemView("帮助与反馈", R.drawable.help_icon) { controller.navigateTo(Screen.Help) }
                        // Settings closes the list and, as the card's last row, also passes
                        // divider = false.
                        MineItemView("设置", R.drawable.setting_icon, divider = false) { controller.navigateTo(Screen.Setting) }
                    }
                }
            }
        }
    }
}
