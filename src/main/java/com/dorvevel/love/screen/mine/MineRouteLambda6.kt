/*
 * Destination that shows MineRouteLambda5, and so StopLove, inside CommonContainer. It reads
 * nothing from the animation scope or the back-stack entry, so this screen takes no navigation
 * arguments.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer
import kotlin.jvm.internal.Lambda

object MineRouteLambda6 : Lambda<Unit>(4), @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        CommonContainer { MineRouteLambda5() }
    }
}
