/*
 * Shows a form for entering a relationship by its house number, with the partner's phone number
 * for first-time binding, and submits it through the shared LoginViewModel. The view model is
 * taken from the Home back stack entry, so Home must already be on the global back stack when this
 * screen opens. The two fields update one `dto` state. A `result` state tracks the request and,
 * together with the house number, decides whether the submit button is enabled. Submitting awaits
 * `enterLove`, leaves the screen on success, and on failure shows a toast and unlocks the button
 * again.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.love.LoginLoveDTO
import com.dorvevel.love.R
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.TipHeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * 进入恋情
 */
@Composable
fun EnterLove(model: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))) {
    // Holds both inputs in one object, so each edit replaces the whole value rather than changing
    // it in place.
    var dto by remember { mutableStateOf(LoginLoveDTO()) }
    val coroutineScope = rememberCoroutineScope()
    val navController = LocalGlobalNavController.current
    // Waiting is the only state in which submitting is allowed; Loading and Success keep the
    // button locked.
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // Recomputes whenever `dto` or `result` changes. For example, a house number of "   " is blank
    // and disables the button, and so does a request in flight.
    val enableSave by remember { derivedStateOf { dto.numbers.isNotBlank() && result is ViewResult.Waiting } }
    Column(verticalArrangement = Arrangement.Top) {
        Header("进入恋情") {
            TextButton(onClick = {
                coroutineScope.launch {
                    // Setting Loading before the suspend call disables the button at once, so a
                    // second tap cannot send a duplicate request.
                    result = ViewResult.Loading
                    result = model.enterLove(dto)
                    if (result is ViewResult.Success) {
                        // On success `result` stays Success, so the button remains disabled while
                        // the screen pops.
                        navController.popBackStack()
                    }
                    // Copies the delegated state into a local val so the compiler can smart-cast
                    // it and reach `msg`.
                    val failure = result
                    if (failure is ViewResult.Failure) {
                        Toast.show(failure.msg)
                        // Resets to Waiting so the user can correct the input and try again.
                        result = ViewResult.Waiting
                    }
                }
            }, enabled = enableSave) {
                // Grey text mirrors the disabled state, since the label colour is set by hand.
                Text("提交", color = if (enableSave) MaterialTheme.colorScheme.primary else Color.Gray, fontSize = 16.sp)
            }
        }
        CustomCard {
            LazyColumn {
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.ic_rectangle_broken_link),
                            contentDescription = "restore",
                            modifier = Modifier
                                .size(120.dp)
                                .clip(shape = RoundedCornerShape(10.dp))
                                .padding(10.dp)
                        )
                    }
                }

                item {
                    TipHeaderTextField(
                        "门牌号(绑定过的恋情仅需要门牌号便可进入)",
                        dto.numbers,
                        "请输入门牌号(XXX-YYYY-ZZZZ)",
                        20
                    ) {
                        // Assigning a copied DTO writes new state, which triggers recomposition
                        // and re-evaluates `enableSave`.
                        dto = dto.copy(numbers = it)
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    TipHeaderTextField(
                        "初次进入恋情情侣手机号必填，以完成绑定",
                        dto.phone,
                        "初次绑定请输入对方手机号",
                        20
                    ) {
                        // Phone edits replace `dto` too, but `enableSave` checks only the house
                        // number, so the phone field never changes whether submitting is allowed.
                        dto = dto.copy(phone = it)
                    }
                }
            }
        }
    }
}
