/*
 * Shows an update dialog chosen by a version check that runs once on entering composition. The
 * result, kept in state starting as Latest, picks a download prompt, an install prompt or none;
 * cancelling either resets it to Latest, hiding the dialog.
 */
package com.dorvevel.love.screen.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.vo.app.VersionVO
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.dialog.CustomDialog
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun CheckVersionView(
    model: AppViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    val result = remember { mutableStateOf<CheckResult<VersionVO>>(CheckResult.Latest) }
    LaunchedEffect(Unit) {
        result.value = model.checkVersion()
    }
    // Launched work is cancelled when this composable leaves composition.
    val rememberCoroutineScope = rememberCoroutineScope()
    when (result.value) {
        is CheckResult.Version -> {
            val data = (result.value as CheckResult.Version<VersionVO>).data
            CustomDialog(
                "后台下载最新版本",
                data.info.replace("\\n", "\n"),
                onCancel = { result.value = CheckResult.Latest },
                onConfirm = {
                    rememberCoroutineScope.launch {
                        model.downloadApk(data)
                        // Reset only after downloadApk returns, so the dialog stays until the
                        // download call finishes.
                        result.value = CheckResult.Latest
                    }
                })
        }

        is CheckResult.Downloaded -> {
            val data = (result.value as CheckResult.Downloaded<VersionVO>).data
            CustomDialog(
                "安装最新版本",
                onCancel = { result.value = CheckResult.Latest },
                onConfirm = {
                    rememberCoroutineScope.launch {
                        model.installApk(data)
                    }
                }
            )
        }

        else -> {
            // 最新版本隐藏 dialog
        }
    }
}
