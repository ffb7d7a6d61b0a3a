/*
 * Holds one calendar-grid cell: day of month, epoch seconds and lunar label.
 */
package com.dorvevel.love.util

data class MonthDay(
    val day: Int,
    val date: Long,
    val isToday: Int = 0, //0：今天，1：日期大于今天，-1：日期小于今天
    val isMonth: Int = 0, //0：同一月，1：下个月，-1：上个月
    val luDay: String = ""
)
