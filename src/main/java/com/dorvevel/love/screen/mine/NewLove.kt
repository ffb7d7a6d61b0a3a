/*
 * Renders a form that either creates a new love or, when bindLove is true, saves binding settings,
 * from a nickname, a maxim and one of two gender options. The header's submit button only opens a
 * confirmation dialog, and the dialog's confirm action builds a CreateLoveDTO and sends it through
 * LoginViewModel. A single result state gates the button and records the outcome, moving from
 * Waiting to Loading to the returned ViewResult. A Failure shows a toast and returns to Waiting,
 * while a successful creation navigates to the partner screen.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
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
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.love.CreateLoveDTO
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.CustomDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.component.text.TipHeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * The default view model is taken from the Home back-stack entry, so Home must already be on the
 * global nav stack or the entry lookup throws.
 */
@Composable
fun NewLove(
    bindLove: Boolean = false,
    viewModel: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
){
    val nickname = remember { mutableStateOf("") }
    val maxim = remember { mutableStateOf("") }
    val genderOption = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    // Besides recording the outcome, this state gates the submit button through enableSave.
    val result = remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting)}
    // This is recomputed only when one of the four states it reads changes. With all fields filled
    // but result at Loading it is false, which blocks a second submission while a request runs.
    val enableSave by remember {
        derivedStateOf {
            nickname.value.isNotBlank() && maxim.value.isNotBlank()
                    && genderOption.value.isNotBlank() && result.value is ViewResult.Waiting
        }
    }
    val showDialog = remember { mutableStateOf(false) }
    val navController = LocalGlobalNavController.current
    // The confirm action runs in the composition's coroutine scope, so leaving this screen cancels
    // a request that is still pending.
    CustomDialog(showDialog,"确定性别为\"${genderOption.value}\"吗?","一段恋情性别一旦确定将无法修改",onConfirm = {
            coroutineScope.launch {
                result.value = ViewResult.Loading
                // The gender string is matched literally: the first option maps to 1, the second
                // to 0 and anything else to -1. enableSave already requires a non-blank choice,
                // and only the two radio options can set one.
                val dto = CreateLoveDTO(nickname.value,"",maxim.value,when (genderOption.value){
                    "男神"->1
                    "女神"->0
                    else->-1
                })
                // This suspends until the view model returns, and the returned ViewResult replaces
                // Loading.
                result.value = if (bindLove) viewModel.bindSetting(dto) else viewModel.createLove(dto)
                // Only a newly created love navigates to the partner screen
                if (!bindLove && result.value is ViewResult.Success) {
                    navController.navigateTo(Screen.Partner){
                        // Entries above Home are popped, but Home itself is kept, so the view
                        // model scoped to it survives the navigation.
                        popUpTo(Screen.Home.route) { inclusive = false }
                    }
                }
                // Resetting a Failure to Waiting re-enables submit for a retry. A Success is left
                // in place, so the button stays disabled afterwards.
                when (result.value){
                    is ViewResult.Failure->{
                        Toast.show((result.value as ViewResult.Failure).msg)
                        result.value = ViewResult.Waiting
                    }
                    else -> {}
                }
            }
        })
    val options = listOf("男神", "女神")
    Column(verticalArrangement = Arrangement.Top) {
        Header(if (bindLove) "绑定恋情设置" else "新建恋情" ){
            // Pressing the button only opens the dialog; nothing is sent until the user confirms.
            TextButton(onClick = { showDialog.value = true }, enabled = enableSave) {
                Text(text = "提交", color = if (enableSave) MaterialTheme.colorScheme.primary else Color.Gray, fontSize = 16.sp)
            }
        }
        CustomCard {
            LazyColumn {
                item {
                    // The reminder block is shown only when creating, not when binding.
                    if (!bindLove){
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            Text(text = "温馨提醒", modifier = Modifier.fillMaxWidth(), Color.Red, textAlign = TextAlign.Center)
                            SmallTipText(text = "1.如果您还存在未解除关系的恋情,将无法创建新的恋情!")
                            SmallTipText(text = "2.创建成功后请尽快发送门牌号给恋人,完成绑定!")
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
                item {
                    TipHeaderTextField("情侣爱称", nickname.value,"请输入情侣爱称",10) { nickname.value = it }
                    Spacer(Modifier.height(10.dp))
                }
                item {
                    TipHeaderTextField("爱情宣言", maxim.value,"请输入爱情宣言",40) { maxim.value = it }
                    Spacer(Modifier.height(10.dp))
                }
                item {
                    Text("性别(恋情一旦创建,性别将无法修改)",Modifier,Color.Unspecified,12.sp)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        options.forEach { option ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                RadioButton(
                                    selected = genderOption.value == option,
                                    onClick = { genderOption.value = option }
                                )
                                Text(option, Modifier)
                            }
                        }
                    }
                }
            }
        }
    }
}
