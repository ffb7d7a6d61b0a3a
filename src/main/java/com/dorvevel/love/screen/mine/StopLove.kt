/*
 * Builds the screen for ending a relationship, plus its paid and coin-priced option panels.
 * StopLove collects LoginState.authState and shows a banner from auth.love's status, coin balance
 * and data expiry, adding two more list items only while status is 0. MoneyView keeps the chosen
 * price and month count in remembered int states, requires the agreement radio to be ticked, then
 * opens PayDialog with those states, while PayResultToast reports the outcome published on
 * PayResultBus. ScoreView checks the coin balance against the tapped option, confirms through
 * CustomDialog with a reminder derived from that option, and then calls LoginViewModel.unbind in a
 * coroutine.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.SaveButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.CustomDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.layout.CenterBox
import com.dorvevel.love.screen.component.text.BannerText
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.pay.PayResult
import com.dorvevel.love.screen.pay.PayResultBus
import com.dorvevel.love.screen.pay.PayDialog
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate
import kotlinx.coroutines.launch

/**
 * Draws one price tile. aspectRatio(1f) inside a weighted Row gives equal square tiles, and
 * selected switches both the border and the fill to translucent red.
 */
@Composable
fun MoneyCard(modifier: Modifier = Modifier, selected: Boolean, model: MoneyModel) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .border(
                width = 2.dp,
                color = if (selected) Color.Red.copy(0.2f) else Color.LightGray.copy(0.4f),
                shape = RoundedCornerShape(8.dp) // 圆角
            )
            .background(
                color = if (selected)Color.Red.copy(0.1f) else Color.White,
                shape = RoundedCornerShape(8.dp) // 圆角
            )
            .padding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)
        ) {
            // The month label is year*12, so year 5 shows "60个月"; year 100 is special-cased to
            // "100年" instead of "1200个月".
            Text(if (model.year == 100) "100年" else "${model.year*12}个月", modifier= Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 18.sp)
            Text("${model.money}元", modifier= Modifier.fillMaxWidth(),textAlign = TextAlign.Center, fontSize = 18.sp)
        }
    }
}
/** The agreement line under a purchase: its title, tagged "clickable_1", opens the VIP agreement. */
fun agreementText() = buildAnnotatedString {
    withStyle(style = SpanStyle(fontWeight = FontWeight.Light)) {
        append("已阅读并同意")
    }
    // 添加可点击的文本
    pushStringAnnotation(tag = "clickable_1", annotation = "clickable_1")
    withStyle(style = SpanStyle(color = Color.Blue, fontWeight = FontWeight.Light)) {
        append("《会员服务协议》")
    }
    pop()
}

/** Shows PayResultBus's result of a purchase on this screen. */
@Composable
fun PayResultToast() {
    // remember keeps the same flow object across recompositions, so collectAsState keeps one
    // subscription.
    val payResultBus = remember { PayResultBus.payResult }
    val payResult by payResultBus.collectAsState()
    // Each matched result shows one toast and then calls PayResultBus.waiting(); any other value
    // shows nothing.
    if (payResult == PayResult.Success) {
        Toast.show("支付成功")
        PayResultBus.waiting()
    } else if (payResult == PayResult.Cancelled) {
        Toast.show("支付取消")
        PayResultBus.waiting()
    } else if (payResult is PayResult.Error) {
        Toast.show("支付失败${(payResult as PayResult.Error).msg}")
        PayResultBus.waiting()
    }
}
@Composable
fun MoneyView() {
    // The MutableState objects themselves, not their values, are handed to PayDialog, so the
    // dialog reads and can write the same state this screen sets.
    val showDialog = remember { mutableStateOf(false) }
    var radio by remember { mutableStateOf(false) }
    // A money value of 0 means no card is chosen yet, and it also keeps the buy button disabled.
    val money = remember { mutableIntStateOf(0) }
    val month = remember { mutableIntStateOf(0) }
    val navController = LocalGlobalNavController.current
    val annotatedString = agreementText()
    // The price options are 1 year for 98, 5 years for 268 and 100 years for 298.
    val moneys = listOf(MoneyModel(1, 98), MoneyModel(5, 268), MoneyModel(100, 298),)
    PayResultToast()
    PayDialog(showDialog, money, month, 1)
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        CenterBox(content = ComposableSingletonsStopLove.lambda5)
        Spacer(modifier = Modifier.height(20.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            moneys.forEach {
                // Tapping a card stores its price and year*12 months, e.g. the 5-year card sets
                // money 268 and month 60. A card counts as selected when money equals its price,
                // which works because each price is distinct.
                MoneyCard(modifier = Modifier.weight(1f).clickable {
                    money.intValue = it.money
                    month.intValue = it.year * 12
                }, money.intValue == it.money, model = it)
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The button is enabled only once a card is picked. Tapping it without the radio
            // ticked shows a toast instead of opening the dialog.
            SaveButton("同意协议并购买", money.intValue != 0, onClick = {
                if (radio) {
                    showDialog.value = true
                } else {
                    Toast.show("请先阅读并同意会员服务协议")
                }
            })
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The radio toggles on every tap, so a second tap withdraws the agreement again.
            RadioButton(
                selected = radio,
                onClick = {
                    radio = !radio
                }
            )
            // The tap offset is matched against the "clickable_1" range, so only taps on 《会员服务协议》
            // navigate to Screen.VIP. Taps on the leading words return no annotation and do
            // nothing.
            ClickableText(
                text = annotatedString,
                onClick = { offset ->
                    // 检查点击位置是否在标记的区域内
                    annotatedString.getStringAnnotations(tag = "clickable_1", start = offset, end = offset)
                        .firstOrNull()?.let {
                            navController.navigateTo(Screen.VIP)
                        }
                }
            )
        }
    }
}
/**
 * Uses the same square tile as MoneyCard but has no selected state. days is shown verbatim and
 * score gets a "币" suffix.
 */
@Composable
fun ScoreCard(modifier: Modifier = Modifier, model: ScoreModel) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .border(
                width = 2.dp,
                color = Color.LightGray.copy(0.4f),
                shape = RoundedCornerShape(8.dp) // 圆角
            )
            .background(
                color = Color.White
            )
            .padding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)
        ) {
            Text(model.days, modifier= Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 18.sp)
            Text("${model.score}币", modifier= Modifier.fillMaxWidth(),textAlign = TextAlign.Center, fontSize = 18.sp)
        }
    }
}
/**
 * The viewModel is taken from the back-stack entry for Screen.Home, so it is tied to that entry
 * rather than to this screen.
 */
@Composable
fun ScoreView(
    viewModel: LoginViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(Screen.Home)
    )
) {
    val authFlow = remember { LoginState.authState }
    val auth by authFlow.collectAsState()

    val showDialog = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // Coin costs per option are 7天 at 0, 12个月 at 98 and 100年 at 298, so the 7天 option passes the
    // balance check for any non-negative balance.
    val moneys = listOf(ScoreModel("7天", 0), ScoreModel("12个月", 98), ScoreModel("100年", 298),)
    var scoreModel by remember { mutableStateOf<ScoreModel>(moneys[0]) }
    // derivedStateOf recomputes only when scoreModel changes. Score 298 (the 100年 option) gets the
    // long-term text, and the others name their period, e.g. "数据保留12个月,请在数据保留期做好备份!".
    val remind by remember {
        derivedStateOf {
            if (scoreModel.score == 298) {
                "数据将长期保存"
            } else {
                "数据保留${scoreModel.days},请在数据保留期做好备份!"
            }
        }
    }
    CustomDialog(showDialog,
        "确定解除关系吗",
        remind,
        onConfirm = {
            coroutineScope.launch {
                // result goes from Loading to whatever unbind returns for the chosen cost. Only a
                // Failure has its message toasted and is reset to Waiting.
                result = ViewResult.Loading
                result = viewModel.unbind(scoreModel.score)
                // Copying into a local val lets the smart cast to Failure apply, which the
                // delegated var result does not allow.
                val current = result
                if (current is ViewResult.Failure) {
                    Toast.show(current.msg)
                    result = ViewResult.Waiting
                }
            }
        })
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        CenterBox(content = ComposableSingletonsStopLove.lambda4)
        Spacer(modifier = Modifier.height(20.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            moneys.forEach {
                ScoreCard(modifier = Modifier.weight(1f).clickable {
                    // The balance comes from auth.love.score. scoreModel and the dialog are set
                    // only when the balance covers the option, so the reminder and the unbind
                    // amount follow the last affordable card tapped.
                    if (auth.love.score >= it.score) {
                        showDialog.value = true
                        scoreModel = it
                    } else {
                        Toast.show("可用积分币不够")
                    }
                }, model = it)
            }
        }
    }
}
@Composable
fun StopLove() {
    val authFlow = remember { LoginState.authState }
    // Collecting authState makes the banner and the optional items recompose whenever the auth
    // state changes.
    val auth by authFlow.collectAsState()
    Column(Modifier, verticalArrangement = Arrangement.Top) {
        Header("解除关系")
        CustomCard(content = {
            LazyColumn {
                item(content = ComposableSingletonsStopLove.lambda1)
                item {
                    Spacer(modifier = Modifier.height(20.dp))
                    // A status of 0 is shown as an active relationship with its coin balance, and
                    // any other status as ended.
                    if (auth.love.status == 0) {
                        BannerText("当前关系正常,可用积分币${auth.love.score}", Color.Green.copy(0.4f))
                    } else {
                        // A dataExpDate of 0L is shown as permanent retention. Any other value is
                        // formatted by datetimeToDate into the retention end date.
                        if (auth.love.dataExpDate == 0L) {
                            BannerText("当前关系已解除,数据永久保留", Color.Yellow.copy(0.4f))
                        } else {
                            BannerText("关系已解除,数据保留到${auth.love.dataExpDate.datetimeToDate()}", Color.Yellow.copy(0.4f))
                        }
                    }
                }
                // These two items are added only while status is 0, so an ended relationship shows
                // just the header item and the banner.
                if (auth.love.status == 0) {
                    item(content = ComposableSingletonsStopLove.lambda2)
                    item(content = ComposableSingletonsStopLove.lambda3)
                }
            }
        })
    }
}
