/*
 * Returns a default month-day style for any date, and the date argument is never read.
 */
package com.dorvevel.love.screen.component.calendar

import com.dorvevel.love.util.MonthDayStyle

internal class DialogMonthDayStyle {
    suspend operator fun invoke(date: Long): MonthDayStyle = MonthDayStyle()
}
