/*
 * Pairs a days string with an integer score as a value type.
 */
package com.dorvevel.love.screen.mine

data class ScoreModel(
    val days:String,
    val score:Int
)
