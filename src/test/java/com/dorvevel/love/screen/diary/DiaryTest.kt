/*
 * Robolectric tests of the diary screen, each driven through the App rule, that check both what
 * the screen shows and what the server holds through app.contents("diary"). Tests that need
 * existing entries first call seed, which posts them to the server and then reopens the diary
 * until the newest one shows. Editing and deleting go through the shared editTo and deleteOpened
 * steps, which take a lambda that reads the server's entries.
 */
package com.dorvevel.love.screen.diary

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

/** 恋爱日记: the entries of the chosen day, made, changed and deleted through the screens. */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    @get:Rule
    val app = App()

    /**
     * Entries are posted straight to diary/create with today's date, so they fall on the day the
     * diary opens on; openUntil keeps reopening the diary until the last text shows, because the
     * screen may have loaded before the posts landed.
     */
    private fun seed(vararg texts: String) {
        app.home()
        texts.forEach { app.post("diary/create", mapOf("content" to it, "date" to today(), "images" to listOf<String>())) }
        app.openUntil({ app.tap("恋爱日记") }) { app.shows(texts.last()) }
    }

    @Test
    fun createShowsInTheDayAndOnTheServer() {
        app.open("恋爱日记")
        app.compose.onNodeWithContentDescription("编辑").performClick()
        app.type("私人日记仅仅自己可见,记录恋爱心情", "今天很开心")
        app.click("提交")
        app.waitForText("恋爱日记")
        app.waitForText("今天很开心")
        assertEquals(listOf("今天很开心"), app.contents("diary"))
    }

    @Test
    fun editChangesTheEntry() {
        seed("今天很开心")
        app.click("今天很开心")
        app.editTo("今天很开心", "今天也很开心") { app.contents("diary") }
    }

    @Test
    fun deleteRemovesTheEntry() {
        seed("今天很开心")
        app.click("今天很开心")
        app.deleteOpened("今天很开心") { app.contents("diary") }
    }

    @Test
    fun contentIsRequiredAndAFutureDateRefused() {
        app.open("恋爱日记")
        app.compose.onNodeWithContentDescription("编辑").performClick()
        app.waitForText("新建日记")
        // With the content empty, submit starts disabled; futureDateRefused then checks the date
        // side of the form.
        app.compose.onNodeWithText("提交").assertIsNotEnabled()
        app.futureDateRefused()
    }

    @Test
    fun aLoveWithoutVipWritesThreeEntriesADay() {
        // Three entries for today reach the limit, so a fourth create is turned away with a toast
        // instead of opening the editor.
        seed("日记一", "日记二", "日记三")
        app.waitForText("日记三")
        app.compose.onNodeWithContentDescription("编辑").performClick()
        app.toast("非VIP最多能创建3条")
    }
}
