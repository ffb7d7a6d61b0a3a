/*
 * Parameterless composable lambda that calls Setting and nothing else.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val MineRouteLambda29: @Composable () -> Unit = {
    Setting()
}
