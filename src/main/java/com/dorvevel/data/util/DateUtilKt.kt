/*
 * Turns a Unix timestamp into a short date label in the device's time zone. It accepts only
 * 10-digit seconds or 13-digit milliseconds, and leaves out the year when it matches the current
 * year.
 */
@file:JvmName("DateUtilKt")

package com.dorvevel.data.util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun timestampToDateString(timestamp: Long): String {
    val timestampStr = timestamp.toString()
    val timestampLen = timestampStr.length

    // Any other digit count gives an empty string instead of a guessed unit.
    if (timestampLen != 10 && timestampLen != 13) {
        return ""
    }

    // For example, 1700000000123 has 13 digits, so it is divided down to 1700000000 seconds.
    val normalizedTimestamp = if (timestampLen == 13) timestamp / 1000 else timestamp
    val dateTime = Instant.ofEpochSecond(normalizedTimestamp)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()

    val currentYear = LocalDate.now().year
    val dateYear = dateTime.year

    return if (dateYear == currentYear) {
        dateTime.format(DateTimeFormatter.ofPattern("MM-dd"))
    } else {
        dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }
}
