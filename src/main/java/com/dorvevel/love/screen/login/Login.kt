/*
 * Builds the login and registration screen, keeping the phone, verification code and invite code
 * together in one LoginDTO state that every text field replaces with a copy. Tapping the send
 * button checks the phone format, asks the view model for a code and starts a 60 second countdown,
 * which a LaunchedEffect runs while the code flag is true. The login button calls the view model
 * with the whole DTO, and the result state both shows progress and blocks repeat submits. The view
 * model is scoped to the Home back stack entry, not to this screen.
 */
package com.dorvevel.love.screen.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.login.LoginDTO
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.SaveButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.HeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.localGlobalNavController
import com.dorvevel.love.util.StringUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 登录逻辑
 *
 */
@Composable
fun Login(model: LoginViewModel = hiltViewModel(localGlobalNavController.current.getBackStackEntry(Screen.Home))) {
    val navController = localGlobalNavController.current
    // Each field edit assigns a new copy, so recomposition and the derived enableSave both see the
    // change.
    var dto by remember { mutableStateOf(LoginDTO("", "", "")) }
    // When code is true the countdown effect is in composition; seconds drives the send button's
    // label and enabled state.
    var code by remember { mutableStateOf(false) }
    var seconds by remember { mutableIntStateOf(0) }
    var checked by remember { mutableStateOf(false) }
    // Waiting means idle and is the only state that allows submitting; Loading, Success or any
    // other value keeps the login button disabled.
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    val scope = rememberCoroutineScope()
    // The effect joins composition when code turns true and leaves when it turns false, which
    // cancels its coroutine; its Unit key means it does not restart while code stays true.
    if (code) {
        LaunchedEffect(Unit) {
            // The click handler sets seconds to 60 before suspending on the request, so the loop
            // starts from 60 and ticks about once a second down to 0, then clears the flag.
            while (seconds > 0) {
                delay(1000)
                seconds--
            }
            code = false
        }
    }
    // Recomputes only when dto or result changes; the invite code and the agreement checkbox are
    // not part of this check.
    val enableSave by remember {
        derivedStateOf {
            dto.code.isNotBlank() && dto.phone.isNotBlank() && result is ViewResult.Waiting
        }
    }
    // Each link is wrapped in its own tagged annotation so a tap offset can be matched back to the
    // link it fell on.
    val annotatedString = buildAnnotatedString {
        append("已阅读并同意")
        // 添加第一个可点击的文本
        pushStringAnnotation("clickable_1", "clickable_1")
        withStyle(style = SpanStyle(color = Color.Blue)) {
            append("《用户协议》")
        }
        pop()
        // 添加第二个可点击的文本
        pushStringAnnotation("clickable_2", "clickable_2")
        withStyle(style = SpanStyle(color = Color.Blue)) {
            append("《隐私政策》")
        }
        pop()
    }
    Column(verticalArrangement = Arrangement.Top) {
        Header("欢迎登录")
        CustomCard {
            LazyColumn {
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    HeaderTextField(dto.phone, "请输入手机号(仅限中国大陆手机号)", 11, false) {
                        dto = dto.copy(phone = it)
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(Modifier.fillMaxWidth()) {
                        Row(Modifier.weight(2F)) {
                            HeaderTextField(dto.code, "请输入验证码", 6, false) {
                                dto = dto.copy(code = it)
                            }
                        }
                        Row(Modifier.weight(1F), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                            // Enabled only while seconds is 0, so no new code can be requested
                            // during a countdown.
                            TextButton(
                                onClick = {
                                    if (!StringUtil.isValidMobileNumber(dto.phone)) {
                                        Toast.show("请先输入正确格式的手机号码")
                                        return@TextButton
                                    }
                                    scope.launch {
                                        // Set before awaiting model.code so the button is disabled
                                        // at once and a second tap cannot send a duplicate
                                        // request.
                                        code = true
                                        seconds = 60
                                        val response = model.code(dto.phone)
                                        if (response is ViewResult.Success) {
                                            Toast.show("验证码发送成功")
                                        }
                                        // On failure both values are reset: clearing code removes
                                        // the countdown effect and seconds 0 enables the button
                                        // again; any result other than Success or Failure leaves
                                        // the countdown running with no message.
                                        if (response is ViewResult.Failure) {
                                            Toast.show(response.msg)
                                            code = false
                                            seconds = 0
                                        }
                                    }
                                },
                                enabled = seconds == 0
                            ) {
                                // Shows the remaining seconds while counting down, for example
                                // "验证码(42秒)".
                                if (seconds == 0) {
                                    Text("发送验证码")
                                } else {
                                    Text(text = "验证码(${seconds}秒)")
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    HeaderTextField(dto.invite, "邀请码(非必填)", 10, false) {
                        dto = dto.copy(invite = it)
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    // The agreement is checked here rather than in enableSave, so the button stays
                    // tappable and explains with a toast instead.
                    SaveButton("登录/注册", enableSave) {
                        if (!checked) {
                            Toast.show("请先阅读并同意用户协议和隐私政策")
                            return@SaveButton
                        }
                        scope.launch {
                            // Loading makes enableSave false, so taps are ignored while the
                            // request runs.
                            result = ViewResult.Loading
                            result = model.login(dto)
                            // Copied to a local val so the Failure check can smart cast and read
                            // msg.
                            val r = result
                            if (r is ViewResult.Failure) {
                                Toast.show(r.msg)
                                // Only a failure returns to Waiting, allowing another try; after
                                // success result keeps its value and the button stays disabled.
                                result = ViewResult.Waiting
                            }
                        }
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = checked,
                            onCheckedChange = { checked = it },
                            modifier = Modifier.size(30.dp)
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // Each tap gives a character offset, and querying with start and end both
                        // equal to it returns only annotations covering that character; a tap on
                        // the plain text matches neither tag and does nothing.
                        ClickableText(
                            text = annotatedString,
                            onClick = { offset ->
                                annotatedString.getStringAnnotations(tag = "clickable_1", start = offset, end = offset).firstOrNull()?.let {
                                    navController.navigateTo(Screen.Agreement)
                                }
                                annotatedString.getStringAnnotations(tag = "clickable_2", start = offset, end = offset).firstOrNull()?.let {
                                    navController.navigateTo(Screen.Privacy)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
