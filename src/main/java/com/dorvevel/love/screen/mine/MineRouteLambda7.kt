/*
 * Composable with no parameters that renders ScoreActivity; MineRouteLambda8 shows it inside
 * CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

object MineRouteLambda7 : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScoreActivity()
    }
}
