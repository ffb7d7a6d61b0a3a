/*
 * Adds WishEntity.days, a day span from createTime to date that counts both ends.
 */
@file:JvmName("WishEntityKt")

package com.dorvevel.data.entity

import java.time.Duration
import java.time.Instant

val WishEntity.days: String
    get() {
        // Status 0 or a non-positive date yields an empty string. Otherwise, for example, a date
        // 36 hours after createTime gives toDays 1, so the result is "2".
        if (this.status == 0 || this.date <= 0) {
            return ""
        }
        val orderDate = Instant.ofEpochMilli(this.date)
        val createDate = Instant.ofEpochMilli(this.createTime)
        // 计算两个时间点之间的天数差
        return (Duration.between(createDate, orderDate).toDays() + 1).toString()
    }
