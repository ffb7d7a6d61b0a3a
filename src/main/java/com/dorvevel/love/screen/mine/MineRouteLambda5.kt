/*
 * Composable with no parameters that renders StopLove; MineRouteLambda6 shows it inside
 * CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

object MineRouteLambda5 : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StopLove()
    }
}
