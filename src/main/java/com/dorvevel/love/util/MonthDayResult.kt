/*
 * Bundles a displayed year and month with its grid of days.
 */
package com.dorvevel.love.util

data class MonthDayResult(val year: Int, val month: Int, val days: MutableList<MonthDay>)
