/*
 * Turns a LocalDate into its first and last epoch second, read in the system default time zone.
 */
package com.dorvevel.love.util

import java.time.LocalDate
import java.time.ZoneId

object DateUtil {

    fun getDayStartSeconds(date: LocalDate): Long {
        return date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().epochSecond
    }

    fun getDayEndSeconds(date: LocalDate): Long {
        // Next day's start minus one gives an inclusive end second.
        return getDayStartSeconds(date.plusDays(1)) - 1
    }

}
