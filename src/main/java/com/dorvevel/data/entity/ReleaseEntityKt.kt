/*
 * Extension functions turn a stored ReleaseEntity's category, gender and createTime into display
 * strings; getSinceTime measures the gap from createTime, in epoch seconds, to now and picks a
 * relative label, falling back to a formatted date after 72 hours.
 */
@file:JvmName("ReleaseEntityKt")

package com.dorvevel.data.entity

import com.dorvevel.data.util.timestampToDateString
import java.time.Duration
import java.time.Instant

/**
 * 帖子发布分类，0:分享 1:问题 2:投票 3:树洞
 * */
fun ReleaseEntity.getTitle(): String {
    return when (category) {
        0 -> "分享"
        1 -> "提问"
        2 -> "投票"
        3 -> "树洞"
        else -> ""
    }
}

/**
 * 帖子发布者性别
 * */
fun ReleaseEntity.getSex(): String {
    return if (gender == 0) "女" else "男"
}

fun ReleaseEntity.getSinceTime(): String {
    // createTime是秒
    if (this.createTime <= 0L) return ""
    // 计算时间差
    val instant = Instant.now()
    val duration = Duration.between(
        Instant.ofEpochSecond(this.createTime),
        instant
    )
    // 计算常用时间差
    val hours = duration.toHours()
    val minutes = duration.toMinutes()
    // Minutes are checked first; for example, a post from 90 minutes ago fails every minute range,
    // then hours equals 1 and picks the one-hour label.
    return when (minutes) {
        in 0 until 5 -> "刚刚"
        in 5 until 10 -> "5分钟前"
        in 10 until 30 -> "10分钟前"
        in 30 until 60 -> "30分钟前"
        else -> when (hours) {
            in 1 until 6 -> "1小时前"
            in 6 until 24 -> "今天"
            in 24 until 48 -> "昨天"
            in 48 until 72 -> "前天"
            else -> timestampToDateString(this.createTime)
        }
    }
}
