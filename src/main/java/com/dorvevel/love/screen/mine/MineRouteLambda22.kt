/*
 * Parameterless composable lambda that calls NewLove and nothing else.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val MineRouteLambda22: @Composable () -> Unit = {
    NewLove()
}
