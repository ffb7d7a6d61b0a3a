/*
 * Parameterless composable lambda that calls EnterLove and nothing else.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val MineRouteLambda20: @Composable () -> Unit = {
    EnterLove()
}
