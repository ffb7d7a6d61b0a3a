/*
 * Parameterless composable lambda that calls Partner and nothing else.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val MineRouteLambda23: @Composable () -> Unit = {
    Partner()
}
