/*
 * Lets the user choose a payment channel for a price and month that the caller has already picked.
 * PayDialog reads money, month and the open flag from holders the caller owns, closes itself
 * before any network work, and posts loading first. wxPay and aliPay then turn the ViewResult from
 * PaymentViewModel into a PayReq or an AlipayHelper call. They map failure, a missing WeChat, user
 * cancellation and Alipay success onto PayResultBus calls.
 */
package com.dorvevel.love.screen.pay

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.vo.order.WxPayVO
import com.dorvevel.data.dto.order.OrderDTO
import com.dorvevel.love.AppResources
import com.dorvevel.love.application.LoveApplication
import com.dorvevel.love.screen.component.button.SaveButton
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch

/**
 * Pays money for the plan of month months: the order is made on the server first, then handed to
 * WeChat or Alipay. Every outcome ends in PayResultBus, which the calling screen shows.
 */
@Composable
fun PayDialog(
    showDialog: MutableState<Boolean>,
    money: MutableIntState,
    month: MutableIntState,
    type: Int,
    viewModel: PaymentViewModel = hiltViewModel()
) {
    // The cast requires the composition's context to be an Activity itself; a wrapped context
    // fails with ClassCastException. The Activity is needed later by the Alipay call.
    val activity = LocalContext.current as Activity
    val scope = rememberCoroutineScope()
    // 0 WeChat, 1 Alipay
    var channel by remember { mutableIntStateOf(0) }
    // Nothing is composed while the flag is false, but channel, held above this check, keeps its
    // value across closing and reopening.
    if (showDialog.value) {
        Dialog(onDismissRequest = { showDialog.value = false }) {
            Surface(shape = MaterialTheme.shapes.medium) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                    Text(
                        text = "${money.intValue}元 / ${month.intValue}个月", modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, fontSize = 18.sp
                    )
                    // Both rows write the one channel variable, so picking one deselects the
                    // other.
                    PayChannel(AppResources.drawable.wx, "微信支付", channel == 0) { channel = 0 }
                    PayChannel(AppResources.drawable.ali, "支付宝支付", channel == 1) { channel = 1 }
                    SaveButton("确认支付") {
                        // The flag is cleared before the order starts, and the dto takes money and
                        // type as they are at the tap.
                        showDialog.value = false
                        val dto = OrderDTO(money.intValue, type)
                        // This scope belongs to the caller's screen, so closing the dialog does not
                        // cancel the order.
                        scope.launch {
                            // loading is posted before the order request, so the caller's screen
                            // can react before the server answers.
                            PayResultBus.loading()
                            if (channel == 0) wxPay(viewModel.createWxOrder(dto))
                            else aliPay(activity, viewModel.createAliOrder(dto))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PayChannel(icon: Int, title: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row and its radio button share onClick, so tapping either selects the channel.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(icon), contentDescription = title, modifier = Modifier.size(30.dp))
        Spacer(Modifier.width(10.dp))
        Text(title, modifier = Modifier.weight(1f))
        RadioButton(selected = selected, onClick = onClick)
    }
}

/**
 * WeChat answers through WXPayEntryActivity; sendReq is false when WeChat is missing or refuses.
 */
private fun wxPay(result: ViewResult<WxPayVO>) {
    // Only Success and Failure are handled; any other ViewResult case posts nothing here.
    when (result) {
        is ViewResult.Success -> {
            val vo = result.data
            // Every PayReq field is copied unchanged from the WxPayVO the server returned.
            val req = PayReq().apply {
                appId = vo.appId
                partnerId = vo.partnerId
                prepayId = vo.prepayId
                packageValue = vo.packageValue
                nonceStr = vo.nonceStr
                timeStamp = vo.timeStamp
                sign = vo.sign
            }
            if (!LoveApplication.wxApi.sendReq(req)) PayResultBus.error("请先安装微信")
        }
        is ViewResult.Failure -> PayResultBus.error(result.msg)
        else -> {}
    }
}

/**
 * Alipay's resultStatus: 9000 paid, 6001 cancelled by the user, anything else failed with memo.
 */
private fun aliPay(activity: Activity, result: ViewResult<String>) {
    // Success hands the order string to AlipayHelper with a callback over the result map; a
    // missing resultStatus falls to the error branch, and a missing memo becomes an empty message.
    when (result) {
        is ViewResult.Success -> AlipayHelper.startAlipay(activity, result.data) {
            when (it["resultStatus"]) {
                "9000" -> PayResultBus.success()
                "6001" -> PayResultBus.cancel()
                else -> PayResultBus.error(it["memo"] ?: "")
            }
        }
        is ViewResult.Failure -> PayResultBus.error(result.msg)
        else -> {}
    }
}
