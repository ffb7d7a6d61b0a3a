/*
 * Tests the 时光记录 screens with the App rule's ApiServer behind them. seed posts records dated
 * today() straight to the server, then opens the screen with the last one showing as the
 * condition, so edit, delete and the three-a-day limit start from known rows, while create goes
 * through the form alone. Each test checks the screen and, through contents, the server.
 */
package com.dorvevel.love.screen.time

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorvevel.love.screen.contents
import com.dorvevel.love.screen.home
import com.dorvevel.love.screen.open
import com.dorvevel.love.screen.futureDateRefused
import com.dorvevel.love.screen.today
import com.dorvevel.love.screen.tap
import com.dorvevel.love.screen.openUntil
import com.dorvevel.love.screen.editTo
import com.dorvevel.love.screen.deleteOpened
import com.dorvevel.love.testing.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 时光记录: records of the chosen day, made, changed and deleted through the screens. */
@RunWith(RobolectricTestRunner::class)
class TimeTest {
    @get:Rule
    val app = App()

    private fun seed(vararg texts: String) {
        app.home()
        // Every seeded record is dated today(), so all of them share one day, which the limit test
        // needs to have three records in the same day.
        texts.forEach { app.post("time/create", mapOf("content" to it, "date" to today(), "location" to "海边", "images" to listOf<String>())) }
        app.openUntil({ app.tap("时光记录") }) { app.shows(texts.last()) }
    }

    @Test
    fun createShowsInTheDayAndOnTheServer() {
        app.open("时光记录")
        // The add control on this screen is found by its 增加 content description rather than
        // through clickAdd.
        app.compose.onNodeWithContentDescription("增加").performClick()
        app.type("开始记录一段甜甜的回忆吧", "第一次看海")
        app.type("坐标", "海边")
        app.click("提交")
        app.waitForText("时光记录")
        app.waitForText("第一次看海")
        assertEquals(listOf("第一次看海"), app.contents("time"))
    }

    @Test
    fun editChangesTheRecord() {
        seed("第一次看海")
        app.click("第一次看海")
        app.editTo("第一次看海", "第二次看海") { app.contents("time") }
    }

    @Test
    fun deleteRemovesTheRecord() {
        seed("第一次看海")
        app.click("第一次看海")
        app.deleteOpened("第一次看海") { app.contents("time") }
    }

    @Test
    fun contentIsRequiredAndAFutureDateRefused() {
        app.open("时光记录")
        app.compose.onNodeWithContentDescription("增加").performClick()
        app.type("坐标", "海边")
        // Only 坐标 is filled in, so a disabled 提交 shows that the content is required before
        // futureDateRefused runs.
        app.compose.onNodeWithText("提交").assertIsNotEnabled()
        app.futureDateRefused()
    }

    @Test
    fun aLoveWithoutVipMakesThreeRecordsADay() {
        seed("回忆一", "回忆二", "回忆三")
        app.waitForText("回忆三")
        app.compose.onNodeWithContentDescription("增加").performClick()
        app.toast("非VIP最多能创建3条")
    }
}
