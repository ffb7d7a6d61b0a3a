/*
 * Drives the reminder screens through the App rule, either from the UI alone or after seed has
 * posted reminders straight to the ApiServer and opened their 明天 range. Each test then checks what
 * the screen shows and, through contents, what the server holds.
 */
package com.dorvevel.love.screen.note

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import com.dorvevel.love.screen.clickAdd
import com.dorvevel.love.screen.contents
import com.dorvevel.love.screen.home
import com.dorvevel.love.screen.open
import com.dorvevel.love.screen.today
import com.dorvevel.love.screen.waitGone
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

/** 要事提醒: reminders by range (明天 here), made, changed and deleted through the screens. */
@RunWith(RobolectricTestRunner::class)
class NoteTest {
    @get:Rule
    val app = App()

    /**
     * The posts come after app.home() and carry whatever token AuthHeaderInterceptor holds at that
     * moment, because App.post reads it as its default at each call.
     */
    private fun seed(vararg texts: String) {
        app.home()
        // today() plus 86400 + 3600 puts each expiration a day and an hour on, which is what lets
        // every seeded reminder show under 明天.
        texts.forEach { app.post("note/create", mapOf("content" to it, "expiration" to today() + 86400 + 3600, "images" to listOf<String>())) }
        app.openUntil({ app.tap("要事提醒"); app.click("明天") }) { app.shows(texts.last()) }
    }

    @Test
    fun createShowsTomorrowAndOnTheServer() {
        app.open("要事提醒")
        app.clickAdd()
        app.type("写下重要的事情,到期提醒", "买电影票")
        app.click("提交")
        app.click("明天")
        app.waitForText("买电影票")
        assertEquals(listOf("买电影票"), app.contents("note"))
    }

    @Test
    fun editChangesTheNote() {
        seed("买电影票")
        app.click("买电影票")
        app.editTo("买电影票", "买演唱会票") { app.contents("note") }
    }

    @Test
    fun deleteRemovesTheNote() {
        seed("买电影票")
        app.click("买电影票")
        app.deleteOpened("买电影票") { app.contents("note") }
    }

    @Test
    fun contentIsRequiredAndALoveWithoutVipKeepsThree() {
        seed("提醒一", "提醒二", "提醒三")
        app.waitForText("提醒三")
        app.clickAdd()
        app.toast("非VIP最多能创建3条")
        // Under 今天, once none of the seeded reminders show, the add button opens the 新建提醒 form
        // instead of toasting, and its 提交 starts disabled while the content is empty.
        app.click("今天")
        app.waitGone("提醒三")
        app.clickAdd()
        app.waitForText("新建提醒")
        app.compose.onNodeWithText("提交").assertIsNotEnabled()
    }
}
