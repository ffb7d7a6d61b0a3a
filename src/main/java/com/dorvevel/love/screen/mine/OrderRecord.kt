/*
 * Shows purchase records as a paged list under a "购买记录" header. OrderRecord takes its view model
 * from the Home back stack entry, so it shares that screen's instance. It asks the view model for
 * a paging flow once and collects it into lazy paging items. Each loaded order is drawn by
 * OrderCard as labelled rows, followed by a 10dp gap. A placeholder row shows whenever the item
 * count is zero.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.dorvevel.data.api.vo.order.OrderVO
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate

/**
 * The month count and money are put into fixed text, so monthVIP 3 and money 30 show as "3个月VIP"
 * and "￥30元". Only the two VIP dates go through datetimeToDate; the purchase date is shown as it
 * comes.
 */
@Composable
fun OrderCard(order: OrderVO) {
    CustomCard {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            ShopCardItem(name = "商品", value = "${order.monthVIP}个月VIP")
            ShopCardItem(name = "金额", value = "￥${order.money}元")
            ShopCardItem(name = "购买时间", value = order.date)
            ShopCardItem(
                name = "VIP起始时间",
                value = order.vipStartDate.datetimeToDate()
            )
            ShopCardItem(
                name = "VIP结束时间",
                value = order.vipEndDate.datetimeToDate()
            )
        }
    }
}

// The view model is shared with the Home back stack entry
@Composable
fun OrderRecord(
    viewModel: LoginViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(Screen.Home)
    )
) {
    // remember keeps one flow across recompositions. Without it, each recomposition would call
    // getOrderPage again and hand collectAsLazyPagingItems a different flow.
    val orders = remember { viewModel.getOrderPage() }.collectAsLazyPagingItems()
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Header(
            title = "购买记录",
        )
        LazyColumn {
            // itemCount is also 0 while the first page is still loading, so the empty text can show
            // briefly before orders arrive.
            if (orders.itemCount == 0) {
                item(content = OrderRecordEmptyContent)
            }
            items(count = orders.itemCount) { index ->
                val item = orders[index]
                // A slot that has not loaded yet gives null and draws nothing, not even the
                // spacer.
                if (item != null) {
                    OrderCard(item)
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
