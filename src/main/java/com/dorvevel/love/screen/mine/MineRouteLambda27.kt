/*
 * Parameterless composable lambda that calls Feedback and nothing else.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val MineRouteLambda27: @Composable () -> Unit = {
    Feedback()
}
