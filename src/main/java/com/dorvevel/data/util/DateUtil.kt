/*
 * Supplies values from the system clock: the current Unix time in whole seconds and tomorrow's
 * local date-time as text.
 */
package com.dorvevel.data.util

import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DateUtil {

    //当前秒级时间戳
    val currentTimeSeconds: Long
        get() {
            // Integer division drops the milliseconds, so 1700000000999 ms becomes 1700000000 s.
            return Instant.now().toEpochMilli() / 1000
        }

    val tomorrowDateTime: String
        get() {
            return LocalDateTime.now()
                //增加一天,即明天
                .plusDays(1)
                //格式话返回
                .format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
        }


}
