/*
 * Selects the 38 plan by writing price 38 and a 3-month duration into the shared states, replacing
 * any earlier selection.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

internal class MoneyVipPlan38(private val money: MutableIntState, private val month: MutableIntState) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        money.intValue = 38
        month.intValue = 3
    }
}
