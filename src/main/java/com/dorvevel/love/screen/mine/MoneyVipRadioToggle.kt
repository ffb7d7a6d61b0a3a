/*
 * Flips the shared agreement radio state on each call, so two calls restore the original value.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class MoneyVipRadioToggle(private val radio: MutableState<Boolean>) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        radio.value = !radio.value
    }
}
