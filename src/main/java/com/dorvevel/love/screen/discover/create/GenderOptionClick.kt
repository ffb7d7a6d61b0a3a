/*
 * Click handler that writes its fixed option value into the shared gender state.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.runtime.MutableIntState

internal class GenderOptionClick(
    private val option: Int,
    private val gender: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        gender.intValue = option
    }
}
