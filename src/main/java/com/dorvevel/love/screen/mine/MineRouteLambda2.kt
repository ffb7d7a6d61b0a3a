/*
 * Parameterless composable lambda that calls LoverDiscover and nothing else.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.mine.community.LoverDiscover

internal val MineRouteLambda2: @Composable () -> Unit = {
    LoverDiscover()
}
