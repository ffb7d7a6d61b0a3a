/*
 * Pairs an integer year with an integer money amount, compared by value.
 */
package com.dorvevel.love.screen.mine

data class MoneyModel(
    val year: Int,
    val money: Int,
)
