package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.route.CommonContainer
import kotlin.jvm.internal.Lambda

object MineRouteLambda43 : Lambda<Unit>(4), @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Shows MineRouteLambda9 (InviteRecord) inside the shared CommonContainer; this destination reads
        // nothing from scope or entry.
        CommonContainer { MineRouteLambda9() }
    }
}
