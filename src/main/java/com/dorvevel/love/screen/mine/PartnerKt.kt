/*
 * Renders the partner-status screen. Partner reads the shared login state. When no partner id is
 * bound, it shows InvitePartner, which lets the user copy a binding message that contains their
 * numbers. Otherwise it fetches the partner through LoginViewModel.partnerInfo and lists the
 * returned fields with PartnerTextCard. The fetch runs in a LaunchedEffect keyed on the partner
 * id, so it repeats only when that id changes. Its outcome is held in local remembered state, not
 * in the view model.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.vo.love.PartnerVO
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.HeaderImage
import com.dorvevel.love.screen.component.text.TipText
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * Shown while no partner is bound. numbers is the current user's own value from the login state;
 * it is both displayed and embedded in the copied message.
 */
@Composable
fun InvitePartner(numbers: String) {
    val clipboard: ClipboardManager = LocalClipboardManager.current
    CustomCard {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(
                text = "温馨提醒",
                color = Color.Red,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            TipText(
                text = "您的恋人还没有完成绑定，请发送您的门牌号和手机号给TA，" +
                        "协助TA在我的->进入恋情中完成绑定"
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "门牌号: $numbers")
                // The clipboard receives a full instruction sentence with numbers inside it, not
                // the bare value, and a toast confirms the copy. The button label comes from
                // PartnerCopyButtonText.
                TextButton(
                    onClick = {
                        clipboard.setText(
                            annotatedString = AnnotatedString(
                                text = "登录后点击进入恋情，输入我的手机号和门牌号: $numbers，完成绑定"
                            )
                        )
                        Toast.show("门牌号已经复制到剪贴板")
                    },
                    content = PartnerCopyButtonText
                )
            }
        }
    }
}

/**
 * The view model is scoped to the Home back-stack entry, so this screen shares the instance Home
 * uses. getBackStackEntry throws if Home is not on the global nav back stack when this composes.
 */
@Composable
fun Partner(
    viewModel: LoginViewModel = hiltViewModel(viewModelStoreOwner = LocalGlobalNavController.current.getBackStackEntry(
        Screen.Home)),
) {
    // remember keeps the same flow across recompositions. Collecting it means a bind or unbind in
    // LoginState recomposes this screen and can switch the branch below.
    val authState by remember { LoginState.authState }.collectAsState()
    val partnerId = authState.love.partnerId
    // partner starts as an empty PartnerVO, so the cards show its default fields until a fetch
    // succeeds. It is not cleared when partnerId changes, so the previous partner stays visible
    // while a new load runs.
    var partner by remember { mutableStateOf(value = PartnerVO()) }
    var result by remember { mutableStateOf<ViewResult<PartnerVO>>(value = ViewResult.Waiting) }

    // Load the partner's info whenever the bound partner changes
    LaunchedEffect(key1 = partnerId) {
        // With no partner bound, nothing is fetched and result keeps its current value; the UI
        // shows the invite card instead.
        if (partnerId.isBlank()) {
            return@LaunchedEffect
        }
        result = ViewResult.Loading
        result = viewModel.partnerInfo(partnerId)
        // result is a delegated var, so it is copied to a local val to allow the smart cast to
        // Success or Failure.
        val successResult = result
        if (successResult is ViewResult.Success) {
            partner = successResult.data
        }
        val failureResult = result
        if (failureResult is ViewResult.Failure) {
            Toast.show(failureResult.msg)
            // After a failure the toast carries the message and result goes back to Waiting, while
            // partner keeps whatever it held before.
            result = ViewResult.Waiting
        }
    }
    Column(verticalArrangement = Arrangement.Top) {
        Header(title = "恋人状态")
        if (partnerId.isBlank()) {
            InvitePartner(numbers = authState.lover.numbers)
        } else {
            LazyColumn {
                item {
                    if (partner.photo.isNotEmpty()) {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            HeaderImage(url = partner.photo, shape = RoundedCornerShape(4.dp),
                                size = 150.dp)
                        }
                    }
                }
                item {
                    PartnerTextCard(tip = "情侣爱称", text = partner.nickname)
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    PartnerTextCard(tip = "爱情宣言", text = partner.maxim)
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    PartnerTextCard(tip = "今日状态", text = partner.state)
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    // Color.Red is passed positionally as PartnerTextCard's color, so only this
                    // count is drawn in red; the other cards use the default black.
                    PartnerTextCard(tip = "想你次数", text = "${partner.missTimes}次", Color.Red)
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    PartnerTextCard(tip = "想TA次数", text = "${partner.missPartnerTimes}次")
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}


/**
 * Draws a small light label above its value. background is applied before padding, so the 10dp
 * padding lies inside the rounded surface-colored box.
 */
@Composable
fun PartnerTextCard(tip: String, text: String, color: Color = Color.Black) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = tip, fontSize = 12.sp, fontWeight = FontWeight.Light)
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(4.dp))
                .padding(10.dp),
            color = color
        )
    }
}
