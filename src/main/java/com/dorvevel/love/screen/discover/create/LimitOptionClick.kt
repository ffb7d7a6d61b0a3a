/*
 * Click handler that writes its fixed option value into the shared limit state.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.runtime.MutableIntState

internal class LimitOptionClick(
    private val option: Int,
    private val limit: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        limit.intValue = option
    }
}
