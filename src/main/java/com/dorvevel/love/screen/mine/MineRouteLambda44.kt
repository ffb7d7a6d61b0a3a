/*
 * Navigation destination that reads the "type" string argument from the back-stack entry and shows
 * LoverCollects for it inside CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.love.screen.mine.community.LoverCollects
import kotlin.jvm.internal.Lambda

object MineRouteLambda44 : Lambda<Unit>(4), @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Null arguments or a missing key both give a null type.
        val type = entry.arguments?.getString("type")
        // When type is null, nothing is rendered.
        type?.let { com.dorvevel.love.screen.route.CommonContainer { LoverCollects(it) } }
    }
}
