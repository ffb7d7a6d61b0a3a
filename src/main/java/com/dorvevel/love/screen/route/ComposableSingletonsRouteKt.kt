/*
 * Holds composable lambdas as single shared objects, so route destinations reuse them rather than
 * building new ones on each use; the destination lambdas receive the back stack entry but ignore
 * it.
 */
package com.dorvevel.love.screen.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.agreement.AgreementScreen
import com.dorvevel.love.screen.app.AppIndex
import com.dorvevel.love.screen.component.SwipeToExitApp
import com.dorvevel.love.screen.login.LoginNav

@Suppress("kotlin:S117")
internal object ComposableSingletonsRouteKt {
    val lambda_1: @Composable () -> Unit = { AppIndex() }

    /**
     * Passes the stored lambda_1, so AppIndex is shown inside SwipeToExitApp.
     */
    val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            SwipeToExitApp(lambda_1)
        }

    val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            AgreementScreen()
        }

    val lambda_4: @Composable () -> Unit = { LoginNav() }

    /**
     * LoginNav is rendered through CommonContainer by way of the stored lambda_4.
     */
    val lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            CommonContainer(lambda_4)
        }
}
