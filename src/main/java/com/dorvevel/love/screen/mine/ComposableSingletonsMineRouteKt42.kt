/*
 * Content lambda that composes LoverWorks with no arguments and no container.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable
import com.dorvevel.love.screen.mine.community.LoverWorks

internal val lambda7: @Composable () -> Unit = {
    LoverWorks()
}
