/*
 * Chooses which sign-in step to show from the shared auth state, and redraws whenever that state
 * changes. Blank token shows Login, blank love id shows LoginLove, and blank nickname shows
 * NewLove(true). Once all three are set, the screen leaves by popping the global back stack.
 */
package com.dorvevel.love.screen.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.mine.NewLove
import com.dorvevel.love.screen.route.LocalGlobalNavController

@Composable
fun LoginNav() {
    val authStateFlow = remember { LoginState.authState }
    val authState by authStateFlow.collectAsState()
    val navController = LocalGlobalNavController.current
    // Order matters, because each later branch is reached only when every earlier field is already
    // filled.
    when {
        authState.token.isBlank() -> {
            Login()
        }

        authState.lover.loveId.isBlank() -> {
            LoginLove()
        }

        authState.lover.nickname.isBlank() -> {
            NewLove(true)
        }

        else -> {
            // In an effect, so a recomposition while leaving does not pop a second entry.
            LaunchedEffect(Unit) { navController.popBackStack() }
        }
    }
}
