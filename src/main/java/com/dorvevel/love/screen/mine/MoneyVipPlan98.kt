/*
 * Selects the 98 plan by writing price 98 and a 12-month duration into the shared states,
 * replacing any earlier selection.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

internal class MoneyVipPlan98(private val money: MutableIntState, private val month: MutableIntState) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        money.intValue = 98
        month.intValue = 12
    }
}
