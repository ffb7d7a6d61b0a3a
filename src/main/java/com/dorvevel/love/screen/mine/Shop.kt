/*
 * Builds the VIP screen and three cards for it: exchanging score coins for months, buying months
 * with money, and a table of rights. ScoreVIP shows the coin balance from LoginState.authState and
 * keeps the picked score and month in remembered state. When the dialog is confirmed, it launches
 * scoreVipExchange with a LoginViewModel tied to the Home entry. MoneyVIP keeps price, month,
 * agreement flag and dialog flag in remembered state and shares these holders with PayDialog, so
 * the price last stored in money is what PayDialog charges. Click handlers come from helper
 * functions that are given these holders.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.SaveButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.CustomDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.pay.PayDialog
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * VIP会员：积分兑换、购买和权限对比
 */
@Composable
fun Shop() {
    // Header sits outside the LazyColumn, so it stays put while the items from
    // ShopLazyColumnContent scroll.
    Column(verticalArrangement = Arrangement.Top) {
        Header("VIP会员")
        LazyColumn(content = ShopLazyColumnContent)
    }
}

/**
 * 积分兑换VIP：38/68/98积分币兑换3/6/12个月
 */
@Composable
fun ScoreVIP(
    viewModel: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    // The default view model comes from the Home back stack entry, so it is shared with anything
    // else scoped to that entry, and getBackStackEntry throws if Home is not on the stack.
    // authState is collected here so the balance text recomposes on each new auth value.
    val auth = remember { LoginState.authState }.collectAsState()
    val showDialog = remember { mutableStateOf(false) }
    // score and month start at 0; the plan handlers below receive these holders, and the dialog
    // message reads them.
    val score = remember { mutableIntStateOf(0) }
    val month = remember { mutableIntStateOf(0) }
    val networkStatus = LocalNetworkStatus.current
    // The scope ends when ScoreVIP leaves the composition, which cancels an exchange that is still
    // running.
    val coroutineScope = rememberCoroutineScope()
    val navController = LocalGlobalNavController.current
    CustomDialog(showDialog, "确定兑换吗", "消耗${score.intValue}积分币兑换${month.intValue}个月VIP") {
        // Only month is passed on; score serves the confirmation message alone.
        coroutineScope.launch { scoreVipExchange(networkStatus, viewModel, month) }
    }
    CustomCard {
        Column(verticalArrangement = Arrangement.Top) {
            ShopTitle("积分兑换VIP", "兑换记录", ScoreVipRecordClick(navController))
            SmallTipText("当前可用积分币${auth.value.love.score}")
            Spacer(modifier = Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) gives each card a third of the row; the label and price drawn come
                // from ScoreModel, separately from the handler.
                ScoreCard(Modifier.weight(1f).clickable(onClick = ScoreVipPlan38(showDialog, auth, score, month)), ScoreModel("3个月", 38))
                ScoreCard(Modifier.weight(1f).clickable(onClick = ScoreVipPlan68(showDialog, auth, score, month)), ScoreModel("6个月", 68))
                ScoreCard(Modifier.weight(1f).clickable(onClick = ScoreVipPlan98(showDialog, auth, score, month)), ScoreModel("12个月", 98))
            }
        }
    }
}

/**
 * 购买VIP：38/68/98元购买3/6/12个月，勾选会员服务协议后支付
 */
@Composable
fun MoneyVIP() {
    val showDialog = remember { mutableStateOf(false) }
    // money 0 means no plan is picked: no card matches it, and the buy button gets false as its
    // second argument.
    val radio = remember { mutableStateOf(false) }
    val money = remember { mutableIntStateOf(0) }
    val month = remember { mutableIntStateOf(0) }
    val navController = LocalGlobalNavController.current
    // One annotatedString feeds both the text drawn and the link handler, so click offsets resolve
    // against the same text.
    val annotatedString = agreementText()
    PayResultToast()
    // type 0 ends up as the OrderDTO type when the order is placed.
    PayDialog(showDialog, money, month, 0)
    CustomCard {
        Column(verticalArrangement = Arrangement.Top) {
            ShopTitle("购买VIP", "购买记录", MoneyVipOrderRecordClick(navController))
            Spacer(modifier = Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // selected is derived from money, and the three prices differ, so at most one card
                // is highlighted.
                MoneyVipCard(Modifier.weight(1f).clickable(onClick = MoneyVipPlan38(money, month)), money.intValue == 38, "3个月", 38)
                MoneyVipCard(Modifier.weight(1f).clickable(onClick = MoneyVipPlan68(money, month)), money.intValue == 68, "6个月", 68)
                MoneyVipCard(Modifier.weight(1f).clickable(onClick = MoneyVipPlan98(money, month)), money.intValue == 98, "12个月", 98)
            }
            Spacer(modifier = Modifier.height(10.dp))
            SaveButton("同意协议并购买", money.intValue != 0, onClick = MoneyVipAgreementCheck(showDialog, radio))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = radio.value, onClick = MoneyVipRadioToggle(radio))
                ClickableText(text = annotatedString, onClick = MoneyVipAgreementLinkClick(annotatedString, navController))
            }
        }
    }
}

/**
 * VIP与普通情侣的权限对比
 */
@Composable
fun VIPPower() {
    // The first Triple is the header row, drawn by the same loop with the same weights and the red
    // VIP column.
    val powers = listOf(
        Triple("权限", "普通情侣", "VIP情侣"),
        Triple("相册数量", "3个", "5000个"),
        Triple("照片数量", "300张", "50000张"),
        Triple("日记/情书/心愿/清单等记录", "3条", "无限制"),
        Triple("恋爱百科VIP章节", "不可看", "可看"),
    )
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ComposableSingletonsShopKt.lambda_5()
        }
        powers.forEach { (name, free, vip) ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // Weights 2:1:1 give the name half the row and each plan a quarter.
                Text(name, Modifier.weight(2f), fontSize = 12.sp)
                Text(free, Modifier.weight(1f), fontSize = 12.sp, textAlign = TextAlign.Center)
                Text(vip, Modifier.weight(1f), color = Color.Red, fontSize = 12.sp, textAlign = TextAlign.Center)
            }
        }
    }
}

@Composable
private fun ShopTitle(title: String, link: String, onLink: () -> Unit) {
    // SpaceBetween puts the title at the left edge and the link at the right; only the link is
    // clickable.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = Color.Red, fontSize = 16.sp)
        Text(text = link, color = Color.Blue, modifier = Modifier.clickable(onClick = onLink))
    }
}

@Composable
private fun MoneyVipCard(modifier: Modifier, selected: Boolean, months: String, money: Int) {
    // aspectRatio(1f) makes the card square from the width its weight gives; selected switches
    // both the border and the fill to a red tint.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .border(
                width = 2.dp,
                color = if (selected) Color.Red.copy(0.2f) else Color.LightGray.copy(0.4f),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = if (selected) Color.Red.copy(0.1f) else Color.White,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)
        ) {
            Text(months, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 18.sp)
            Text("${money}元", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 18.sp)
        }
    }
}
