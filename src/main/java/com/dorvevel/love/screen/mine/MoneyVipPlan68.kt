/*
 * Selects the 68 plan by writing price 68 and a 6-month duration into the shared states, replacing
 * any earlier selection.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

internal class MoneyVipPlan68(private val money: MutableIntState, private val month: MutableIntState) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        money.intValue = 68
        month.intValue = 6
    }
}
