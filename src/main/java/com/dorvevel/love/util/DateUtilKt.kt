/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, epoch timestamps and display text, reading every
 * time in the system default time zone. Each Long extension first checks the digit count. Ten
 * digits are taken as seconds, 13 as milliseconds and divided by 1000, and any other length yields
 * an empty string. Every formatted result, and the weekday label, is built from the same
 * ZonedDateTime step.
 */
@file:JvmName("DateUtilKt")

package com.dorvevel.love.util

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Keys are DayOfWeek enum names such as MONDAY, so lookups must use dayOfWeek.toString(); the
 * values are Chinese short weekday names.
 */
val dayOfWeekMap = mapOf(
    DayOfWeek.MONDAY.toString() to "周一",
    DayOfWeek.TUESDAY.toString() to "周二",
    DayOfWeek.WEDNESDAY.toString() to "周三",
    DayOfWeek.THURSDAY.toString() to "周四",
    DayOfWeek.FRIDAY.toString() to "周五",
    DayOfWeek.SATURDAY.toString() to "周六",
    DayOfWeek.SUNDAY.toString() to "周日"
)

fun String.dateStringToSeconds(): Long {
    //设置格式化对象
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    //将时间字符串转换为LocalDateTime
    try {
        // A trial parse that only checks the format, so a string that does not match returns 0
        // instead of throwing.
        formatter.parse(this)
    } catch (e: DateTimeParseException) {
        return 0
    }
    val dateTime = LocalDateTime.parse(this, formatter);
    //转换时区
    val zoneDateTime = dateTime.atZone(ZoneId.systemDefault())
    // 转换为Instant获取时间戳（秒数）
    val instant = zoneDateTime.toInstant()
    // 获取以秒为单位的时间戳
    return instant.epochSecond
}

fun Long.datetimeToDate(): String {
    // 获取时间戳的长度（秒数或毫秒数）
    val length = this.toString().length
    // 检查长度是否为10位（秒）或13位（毫秒）
    if (length != 10 && length != 13) {
        return ""
    }

    val timestamp = if (length == 13) this / 1000 else this

    // 将秒数转换为ZonedDateTime
    val zonedDateTime = Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault())

    // 设置日期时间格式化器
    val formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd")

    // 格式化日期时间
    return formatter.format(zonedDateTime)
}

fun Long.datetimeToShortDate(): String {
    // 获取时间戳的长度（秒数或毫秒数）
    val length = this.toString().length
    // 检查长度是否为10位（秒）或13位（毫秒）
    if (length != 10 && length != 13) {
        return ""
    }


    val timestamp = if (length == 13) this / 1000 else this

    // 将秒数转换为ZonedDateTime
    val zonedDateTime = Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault())

    val year = zonedDateTime.year
    val currentYear = LocalDate.now().year


    // 设置日期时间格式化器
    val formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val shortFormatter = DateTimeFormatter.ofPattern("MM-dd")

    // Only a timestamp in the current year drops the year, giving "MM-dd"; one in any other year
    // gives "yyyy-MM-dd".
    val format = if (year == currentYear) shortFormatter else formatter

    // 格式化日期时间
    return format.format(zonedDateTime)
}

fun Long.datetimeToString(): String {
    // 获取时间戳的长度（秒数或毫秒数）
    val length = this.toString().length
    // 检查长度是否为10位（秒）或13位（毫秒）
    if (length != 10 && length != 13) {
        return ""
    }
    val timestamp = if (length == 13) this / 1000 else this

    // 将秒数转换为ZonedDateTime
    val zonedDateTime = Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault())
    // 设置日期时间格式化器
    val formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    // 格式化日期时间
    return formatter.format(zonedDateTime)
}

fun Long.datetimeToWeek(): String {
    // 获取时间戳的长度（秒数或毫秒数）
    val length = this.toString().length
    // 检查长度是否为10位（秒）或13位（毫秒）
    if (length != 10 && length != 13) {
        return ""
    }
    // 如果是13位时间戳，转换为秒
    val timestamp = if (length == 13) this / 1000 else this

    // 将秒数转换为ZonedDateTime
    val zonedDateTime = Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault())

    // 获取星期几
    val dayOfWeek = zonedDateTime.dayOfWeek
    return dayOfWeekMap[dayOfWeek.toString()] ?: ""
}

fun LocalDate.toEpochSecond(): Long {
    // Gives the same start-of-day value as DateUtil.getDayStartSeconds; MonthUtil stores it for
    // each grid cell's date.
    return this.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().epochSecond

}
