package com.dorvevel.love.screen

import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.work.WorkManager
import com.dorvevel.data.databse.AppDatabase
import com.dorvevel.love.testing.App
import com.dorvevel.love.util.datetimeToDate
import com.fasterxml.jackson.databind.JsonNode
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast

/** Shared steps of the feature-screen tests (time, capsule, diary, note, paper, wish, checklist, course). */
const val LOVER_PHONE = "13800138000"

/** Start of today in epoch seconds, as the screens store a day. */
fun today(): Long = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

/** Logs in and makes a love through the screens, then goes back to Home's first tab. */
fun App.home() {
    logIn(LOVER_PHONE)
    createLove()
    compose.onNodeWithContentDescription("Back").performClick()
    click("首页")
}

/** Home, then the feature from Home's grid (tapped: its cells take touches, not click actions). */
fun App.open(feature: String) {
    home()
    tap(feature)
}

fun App.tap(text: String) {
    waitForText(text)
    compose.onNodeWithText(text).performClick()
}

/** The header's "+" (an icon with an empty description). */
fun App.clickAdd() {
    compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    compose.onAllNodes(hasContentDescription("") and hasClickAction())[0].performClick()
}

/** The owner's menu of a detail screen: 编辑 or 删除. */
fun App.menu(item: String) {
    compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Action menu")).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithContentDescription("Action menu").performClick()
    click(item)
}

/** Replaces the text a field holds. */
fun App.retype(old: String, new: String) {
    waitForText(old)
    compose.onNode(hasSetTextAction() and hasText(old)).performTextReplacement(new)
}

fun App.waitGone(text: String) =
    compose.waitUntil(30_000) { !shows(text) }

/** The love's live rows on the stand-in, through its sync page. */
fun App.rows(path: String, body: Map<String, Any> = emptyMap(), token: String? = null): List<JsonNode> =
    (if (token == null) post("$path/page", body) else post("$path/page", body, token))["data"]["records"]
        .filter { it["del"].asInt() == 0 }

fun App.contents(path: String) = rows(path).map { it["content"].asText() }

/** On an open detail, the owner's 编辑: old becomes new on the screen and in contents (the stand-in's rows). */
fun App.editTo(old: String, new: String, contents: () -> List<String>) {
    menu("编辑")
    retype(old, new)
    click("提交")
    waitForText(new)
    compose.waitUntil(30_000) { contents() == listOf(new) }
}

/** On an open detail, the owner's 删除: text leaves the screen and contents (the stand-in's rows). */
fun App.deleteOpened(text: String, contents: () -> List<String>) {
    menu("删除")
    click("确定")
    waitGone(text)
    compose.waitUntil(30_000) { contents().isEmpty() }
}

/**
 * Opens a paged screen until it shows what a sync brought: a Room paging source that is replaced
 * while the sync writes may miss the write, and the screen opened again reads it.
 */
fun App.openUntil(open: () -> Unit, leave: () -> Unit = { compose.onNodeWithContentDescription("Back").performClick() }, shown: () -> Boolean) {
    open()
    try { until(10_000, shown) } catch (e: ComposeTimeoutException) {
        leave()
        // A view model's paging source is not opened again: Room tells its observers anew.
        AppDatabase.getDatabase(compose.activity).invalidationTracker.let { tracker ->
            val tables = (tracker.javaClass.getMethod("getTableNames\$room_runtime").invoke(tracker) as Array<*>).toSet()
            tracker.javaClass.getMethod("notifyObserversByTableNames\$room_runtime", Set::class.java).invoke(tracker, tables)
        }
        open()
        until(condition = shown)
    }
}

/** On a create screen, the date picker opened from today's date refuses a day of next month. */
fun App.futureDateRefused() {
    tap(today().datetimeToDate())
    compose.onNodeWithContentDescription("下月").performClick()
    click("15")
    click("确定")
    compose.waitForIdle()
    assertEquals("日期不能超前", ShadowToast.getTextOfLatestToast())
}

/** Waits until the unique work of that name was asked for and has ended. */
fun App.workDone(name: String) = until {
    WorkManager.getInstance(compose.activity).getWorkInfosForUniqueWork(name).get()
        .let { it.isNotEmpty() && it.all { work -> work.state.isFinished } }
}
