/*
 * Intercepts the first back press to show a toast, then disables its handler for three seconds so
 * a second press falls through to other back handling; afterwards interception resumes.
 */
package com.dorvevel.love.screen.component

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.dorvevel.love.screen.component.toast.Toast
import kotlinx.coroutines.delay

/**
 * @param content the underlying content, which will be displayed.
 */
@Composable
fun SwipeToExitApp(content: @Composable () -> Unit) {
    var showToast by remember { mutableStateOf(false) }
    var backPressState: BackPress by remember { mutableStateOf(BackPress.Idle) }

    if (showToast) {
        Toast.show("再按一次退出")
        // Clearing the flag at once gives one toast per intercepted press.
        showToast = false
    }

    // Keyed on the state, so each switch to InitialTouch starts a 3000 ms timer that re-enables
    // the handler.
    LaunchedEffect(backPressState) {
        if (backPressState == BackPress.InitialTouch) {
            delay(3000L)
            backPressState = BackPress.Idle
        }
    }

    BackHandler(enabled = backPressState == BackPress.Idle) {
        backPressState = BackPress.InitialTouch
        showToast = true
    }

    content.invoke()
}
