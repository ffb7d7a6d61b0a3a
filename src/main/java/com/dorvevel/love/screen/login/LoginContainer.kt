/*
 * Chooses the screen from the collected auth state, showing the given content only once setup is
 * complete.
 */
package com.dorvevel.love.screen.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.mine.NewLove

@Composable
fun LoginContainer(
    content: @Composable () -> Unit,
) {
    val auth = remember { LoginState.authState }.collectAsState()
    // Checked in order, so a blank token shows Login whatever the love id or nickname hold.
    when {
        auth.value.token.isBlank() -> Login()
        auth.value.lover.loveId.isBlank() -> LoginLove()
        auth.value.lover.nickname.isBlank() -> NewLove(true)
        else -> content()
    }
}
