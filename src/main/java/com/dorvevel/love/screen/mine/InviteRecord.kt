/*
 * Shows a paged list of invite reward records under a header, one card per record. The view model
 * is taken from the Home back stack entry, so this screen shares that instance with Home, and Home
 * must be on the back stack or the lookup throws. Paged records flow from the view model into a
 * LazyColumn, and each loaded record goes into RewardCard, which lays it out as label/value rows.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.api.vo.score.ScoreInviteVO
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController

@Composable
fun InviteRecord(model: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))) {
    // remember keeps the same paging flow across recompositions, so the list is not reloaded from
    // its first page each time.
    val datas =
        remember {
            model.getInviteScore()
        }.collectAsLazyPagingItems()
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Header("邀请奖励记录")

        LazyColumn {
            // itemCount is also 0 before the first page loads, so the empty text shows during the initial
            // load too.
            if (datas.itemCount == 0) {
                item(content = ComposableSingletonsInviteRecordKt1)
            }
            // Keys use the record id once it is loaded, and fall back to the index while the slot
            // is still null.
            items(datas.itemCount, key = { index: Int ->
                datas[index]?.id ?: index
            }) {
                // Reading an index also lets the paging library fetch more pages near the end. A
                // slot that is still null is skipped, with no card or spacer.
                val item = datas[it] ?: return@items
                RewardCard(item)
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}

@Composable
fun RewardCard(reward: ScoreInviteVO) {
    CustomCard {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            RewardCardItem("邀请码", reward.inviteNum)
            RewardCardItem("获得奖励", "${reward.score}个")
            RewardCardItem("奖励日期", reward.date)
            RewardCardItem("用户手机号", reward.phone)
        }
    }
}

@Composable
fun RewardCardItem(
    name: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Both texts have weight 1f, so the label and the value each take half the row, for
        // example 180dp each in a 360dp row.
        Text(
            text = name,
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            fontWeight = FontWeight.Light,
        )
        Text(
            text = value,
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
        )
    }
}
