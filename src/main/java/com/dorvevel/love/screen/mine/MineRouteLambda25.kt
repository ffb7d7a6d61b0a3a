/*
 * Parameterless composable lambda that calls Help and nothing else.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val MineRouteLambda25: @Composable () -> Unit = {
    Help()
}
