/*
 * Computes signed month offsets and builds a 37-day calendar grid for a month shifted from the
 * current one. The grid walks Gregorian dates and a ChineseCalendar in lockstep, one day per step.
 * Each cell gets its day number, its start-of-day epoch seconds, its relation to today and to the
 * shown month, and a lunar label.
 */
package com.dorvevel.love.util

import android.icu.util.Calendar
import android.icu.util.ChineseCalendar
import java.time.LocalDate
import java.time.Period
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

object MonthUtil {
    fun calculateMonthsDifference(date: String): Int {
        if (date.isBlank()) {
            return 0
        }
        // 解析出生日期字符串为 LocalDate 对象
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Both sides are pinned to day 1, so only months count: a date three months before the
        // current month gives -3, and one three months after gives 3.
        val birthMonth = YearMonth.parse(date, dateFormatter).atDay(1)

        // 获取当前月份
        val currentMonth = YearMonth.now().atDay(1)

        // 计算出生日期和当前日期之间的相差月份
        val period = Period.between(birthMonth, currentMonth)

        // 计算相差月份数
        return if (birthMonth.isBefore(currentMonth)) {
            -(period.months + period.years * 12)
        } else {
            period.months + period.years * 12
        }

    }

    fun getMonthDays(offset: Long = 0L): MonthDayResult {
        val days = mutableListOf<MonthDay>()

        val today = LocalDate.now()

        // 获取当前月份
                    val currentMonth = YearMonth.now().plusMonths(offset)

        // 获取当前月份的第一天
        val firstDayOfMonth = currentMonth.atDay(1)

        // 获取当前月份的第一天是星期几
        val dayOfWeek = firstDayOfMonth.dayOfWeek

        // 获取到星期一的日期
        val monday = firstDayOfMonth.minusDays((dayOfWeek.value - 1).toLong())

        // 获取农历
        val calendar = ChineseCalendar(Date.from(monday.atStartOfDay(ZoneId.systemDefault()).toInstant()))

        // 从星期一开始添加37天
        for (i in 0..36) {
            // The grid starts at the Monday on or before the 1st; if the 1st is a Wednesday (value
            // 3), the first cell is two days earlier.
            val date = monday.plusDays(i.toLong())
            val isToday = if (today < date) {
                1
            } else if (today > date) {
                -1
            } else {
                0
            }
            // 按年月比较，跨年时上/下个月也能正确区分
            val dateMonth = YearMonth.from(date)
            val isMonth = if (currentMonth < dateMonth) {
                1
            } else if (currentMonth > dateMonth) {
                -1
            } else {
                0
            }

            // 获取月份(0-11，所以需要加1)
            val month = calendar.get(Calendar.MONTH) + 1

            // 获取日期
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // On lunar day 1 the cell shows getLunarMonth(month - 1) instead of getLunarDay(day -
            // 1); both calls take zero-based indexes.
            val luDay =
                if (day == 1) MonthUtilKt.getLunarMonth(month - 1) else MonthUtilKt.getLunarDay(day - 1)

            days.add(MonthDay(date.dayOfMonth, date.toEpochSecond(), isToday, isMonth, luDay))

            // 移到农历的下一天
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return MonthDayResult(currentMonth.year, currentMonth.month.value, days)
    }
}
