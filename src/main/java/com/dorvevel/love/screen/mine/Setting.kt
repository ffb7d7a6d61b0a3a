/*
 * Renders the settings screen: a header, then a scrolling list of tappable rows, with a fixed line
 * of text pinned to the bottom. The two account rows only flip a flag that opens a confirmation
 * dialog. Confirming runs the matching suspend call on the shared LoginViewModel in a coroutine,
 * shows a toast with the outcome, and on success pops the back stack. The remaining rows navigate
 * straight to their screens through the global nav controller.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.dialog.RemindConfirmDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.localGlobalNavController
import kotlinx.coroutines.launch

/**
 * The default model is scoped to the Home back stack entry, so this screen shares its
 * LoginViewModel instance with Home; getBackStackEntry throws if Home is not on the back stack
 * when this is composed.
 */
@Composable
fun Setting(model: LoginViewModel = hiltViewModel(localGlobalNavController.current.getBackStackEntry(Screen.Home))) {
    val controller = localGlobalNavController.current
    val scope = rememberCoroutineScope()
    // Visibility flags live in remember, so they survive recomposition; the dialog reads them and
    // the rows below set them to true.
    val showDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showLogoutDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

    RemindConfirmDialog(showDialog, "确定注销账号吗?", "注销后将无法登录，数据也无法恢复，请谨慎操作") {
        scope.launch {
            // Only Success and Failure are acted on; any other ViewResult falls into the empty
            // branch and leaves the screen unchanged with no toast.
            when (val result = model.logoff()) {
                is ViewResult.Success -> {
                    Toast.show("注销成功")
                    // Leaving the screen on success happens after the toast is queued, so the
                    // message shows over whatever screen is beneath.
                    controller.popBackStack()
                }

                is ViewResult.Failure -> Toast.show(result.msg)
                else -> {}
            }
        }
    }

    // Same flow as the dialog above, but it calls logout instead of logoff.
    RemindConfirmDialog(showLogoutDialog, "确定注退出登录吗?", "退出前请务必记您的门牌号,否则下次可能无法登录恋情") {
        scope.launch {
            when (val result = model.logout()) {
                is ViewResult.Success -> {
                    Toast.show("退出登录成功")
                    controller.popBackStack()
                }

                is ViewResult.Failure -> Toast.show(result.msg)
                else -> {}
            }
        }
    }

    Column {
        Header("设置")
        // The bottom-aligned text is a sibling of the LazyColumn inside this Box, so it is drawn
        // over the list rather than below it.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 10.dp)) {
            LazyColumn {
                item {
                    SettingItem("退出登录") {
                        showLogoutDialog.value = true
                    }
                }

                item {
                    // Each row after the first is preceded by a 10dp gap inside the same lazy
                    // item, so the gap scrolls with its row.
                    Spacer(modifier = Modifier.height(10.dp))
                    SettingItem("账号注销") {
                        showDialog.value = true
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    SettingItem("用户协议") {
                        controller.navigateTo(Screen.Agreement)
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    SettingItem("隐私政策") {
                        controller.navigateTo(Screen.Privacy)
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    SettingItem("关于我们") {
                        controller.navigateTo(Screen.About)
                    }
                }
            }
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                Column(verticalArrangement = Arrangement.Top) {
                    Text(text = "京ICP备 2025105719号-2A")
                }
            }
        }
    }

}

/**
 * Shows a full-width row on a white background with square corners; the whole row is the button's
 * touch target and runs onClick.
 */
@Composable
fun SettingItem(title: String, onClick: () -> Unit) {
    TextButton(
        onClick = onClick, modifier = Modifier
            .fillMaxWidth()
            .background(Color.White), shape = RectangleShape
    ) {
        Text(
            text = title, modifier = Modifier.padding(10.dp), color = Color.Blue.copy(alpha = 0.7f)
        )
    }
}
