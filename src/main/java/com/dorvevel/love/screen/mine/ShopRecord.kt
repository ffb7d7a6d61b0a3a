/*
 * Shows a paged list of score-shop exchange records. ShopRecord gets a paging flow from a
 * LoginViewModel scoped to the Home back stack entry and collects it as lazy items. Each loaded
 * record is drawn by ShopCard as label/value rows built with ShopCardItem.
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
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.api.vo.score.ScoreShopVO
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate

@Composable
fun ShopCard(reward: ScoreShopVO) {
    CustomCard {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            ShopCardItem("商品", "${reward.monthVIP}个月VIP")
            ShopCardItem("消耗积分币", "${reward.score}个")
            ShopCardItem("兑换时间", reward.date)
            // The stored value is divided by 1000 before datetimeToDate formats it, e.g. 86400000
            // becomes 86400; the exchange date above is shown as stored.
            ShopCardItem("VIP起始时间", (reward.vipStartDate / 1000).datetimeToDate())
            ShopCardItem("VIP结束时间", (reward.vipEndDate / 1000).datetimeToDate())
        }
    }
}

@Composable
fun ShopCardItem(name: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Label and value each take weight 1f, so the row is split into equal halves whatever the
        // text lengths.
        Text(
            text = name,
            fontWeight = FontWeight.Light,
            fontSize = 12.sp,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        Text(
            text = value,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
    }
}

/**
 * The view model comes from Home's back stack entry, so it is shared with Home; getBackStackEntry
 * throws if Home is not on the back stack.
 */
@Composable
fun ShopRecord(
    model: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    
    // remember keeps one flow across recompositions, so paging does not restart on each
    // recomposition.
    val items = remember { model.getShopScore() }.collectAsLazyPagingItems()
    
    Column(verticalArrangement = Arrangement.Top) {
        Header("积分兑换记录")
        LazyColumn {
            // itemCount is also zero before the first page loads, so the empty text shows briefly until
            // data arrives.
            if (items.itemCount == 0) {
                item(content = ComposableSingletonsShopRecordKt.lambda_1)
            }
            items(count = items.itemCount) { index ->
                items[index]?.let {
                    ShopCard(it)
                    // The spacer follows every card, including the last one.
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
