/*
 * Formats a note's expiration as a countdown label and registers the note screens in the
 * navigation graph, each wrapped in CommonContainer. The update and detail screens render only
 * when the route supplies an id.
 */
package com.dorvevel.love.screen.note

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvevel.data.entity.NoteEntity
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.route.CommonContainer
import java.time.Duration
import java.time.Instant

fun NoteEntity.getCountdownTime(): String {
    // The expiration is read as epoch seconds, and zero or below gives an empty label.
    if (this.expiration <= 0) {
        return ""
    }
    val expirationInstant = Instant.ofEpochSecond(this.expiration)
    val now = Instant.now()
    val duration = Duration.between(now, expirationInstant)
    val totalHours = duration.toHours()
    val totalMinutes = duration.toMinutes()

    // From 48 hours up, days and leftover hours are shown, so 50 hours gives 2 days 2 hours.
    return when {
        // Minutes truncate toward zero, so an expiration under a minute past gives 0 here, not a
        // negative value.
        totalMinutes < 0 -> "已到期"
        totalHours < 1 -> "倒计时: ${duration.toMinutes()} 分钟"
        // These are the minutes left after whole hours, so 90 minutes gives 1 hour 30 minutes.
        totalHours < 48 -> "倒计时: ${totalHours} 小时 ${duration.toMinutes() - (totalHours * 60)} 分钟"
        else -> "倒计时: ${duration.toDays()} 天 ${totalHours - (duration.toDays() * 24)} 小时"
    }
}

fun NavGraphBuilder.noteRoute() {
    composable(Screen.NoteIndex.route) {
        CommonContainer {
            NoteIndex()
        }
    }
    composable(Screen.NoteCreate.route) {
        CommonContainer {
            NoteCreate(NoteEntity())
        }
    }
    composable(Screen.NoteUpdate.route) {
        // Without an id argument this destination renders nothing.
        it.arguments?.getString("id")?.let { it1 ->
            CommonContainer {
                NoteCreate(NoteEntity(it1,))
            }
        }
    }
    composable(Screen.NoteDetail.route) {
        it.arguments?.getString("id")?.let { it1 ->
            CommonContainer {
                NoteDetail(it1)
            }
        }
    }
}
