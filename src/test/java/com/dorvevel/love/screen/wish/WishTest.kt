/*
 * Tests the 心愿清单 screens and the progress records under a wish, against the ApiServer the App rule
 * starts. seed creates wishes through App.post, reading each new id from the response's data.id,
 * and can add one record to the first wish before opening the list. seedRecord goes on from there
 * to that record's 心愿历程 screen. Create tests use the forms and check contents on the server, while
 * fulfilling is checked on the wish's status through rows.
 */
package com.dorvevel.love.screen.wish

import com.dorvevel.love.screen.clickAdd
import com.dorvevel.love.screen.contents
import com.dorvevel.love.screen.home
import com.dorvevel.love.screen.open
import com.dorvevel.love.screen.rows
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

/** 心愿清单: wishes by status, made, changed, deleted and fulfilled, and their progress records. */
@RunWith(RobolectricTestRunner::class)
class WishTest {
    @get:Rule
    val app = App()

    /** Seeds wishes (and a record of the first) on the stand-in, then opens the list. */
    private fun seed(vararg texts: String, record: String? = null) {
        app.home()
        // The ids stay in seed order, so the optional record below is attached to the first wish
        // by its id, and a null record posts nothing.
        val ids = texts.map { app.post("wish/create", mapOf("content" to it, "images" to listOf<String>()))["data"]["id"].asText() }
        record?.let { app.post("wish/record/create", mapOf("wishId" to ids.first(), "content" to it, "date" to today(), "images" to listOf<String>())) }
        app.openUntil({ app.tap("心愿清单") }) { app.shows(texts.last()) }
    }

    /**
     * Every record test hangs off the wish 去看极光. This opens the wish, then the record, and waits
     * for 心愿历程 so that editTo and deleteOpened act on the record's screen.
     */
    private fun seedRecord(text: String) {
        seed("去看极光", record = text)
        app.click("去看极光")
        app.waitForText(text)
        app.click(text)
        app.waitForText("心愿历程")
    }

    @Test
    fun createShowsInTheListAndOnTheServer() {
        app.open("心愿清单")
        app.clickAdd()
        app.type("许下小小愿望,期待能够实现", "去看极光")
        app.click("提交")
        app.waitForText("待实现")
        app.waitForText("去看极光")
        assertEquals(listOf("去看极光"), app.contents("wish"))
    }

    @Test
    fun editChangesTheWish() {
        seed("去看极光")
        app.click("去看极光")
        app.editTo("去看极光", "去看海豚") { app.contents("wish") }
    }

    @Test
    fun deleteRemovesTheWish() {
        seed("去看极光")
        app.click("去看极光")
        app.deleteOpened("去看极光") { app.contents("wish") }
    }

    @Test
    fun markingFulfilledMovesItToTheFulfilledTab() {
        seed("去看极光")
        app.click("标记已实现")
        app.click("确定")
        // The single wish row's status reaching 1 on the server shows the confirmation was sent,
        // and the 标记已实现 button disappearing shows the screen no longer offers it for that wish.
        app.compose.waitUntil(30_000) { app.rows("wish").single()["status"].asInt() == 1 }
        app.waitGone("标记已实现")
        app.waitForText("去看极光")
    }

    @Test
    fun aLoveWithoutVipKeepsThreeWishes() {
        seed("心愿一", "心愿二", "心愿三")
        app.clickAdd()
        app.toast("非VIP最多能创建3条")
    }

    @Test
    fun recordCreateShowsUnderTheWishAndOnTheServer() {
        seed("去看极光")
        app.click("去看极光")
        app.waitForText("心愿实现过程记录")
        app.clickAdd()
        app.type("记录心愿历程,期待更多愿望实现", "订好了机票")
        app.click("提交")
        app.waitForText("心愿实现过程记录")
        app.waitForText("订好了机票")
        assertEquals(listOf("订好了机票"), app.contents("wish/record"))
    }

    @Test
    fun recordEditChangesIt() {
        seedRecord("订好了机票")
        app.editTo("订好了机票", "订好了酒店") { app.contents("wish/record") }
    }

    @Test
    fun recordDeleteRemovesIt() {
        seedRecord("订好了机票")
        app.deleteOpened("订好了机票") { app.contents("wish/record") }
    }
}
