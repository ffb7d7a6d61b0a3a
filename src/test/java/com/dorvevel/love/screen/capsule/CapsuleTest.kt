/*
 * Exercises the capsule outbox against the local ApiServer, through the shared steps of the screen
 * package. seed logs in with a love, creates an unsent capsule directly through capsule/create,
 * and reopens the capsule screen until the sync shows it. contents reads the server's status 0
 * rows with del 0. The send test signs in a second phone, joins the love, and reads the status 1
 * rows with that account's token.
 */
package com.dorvevel.love.screen.capsule

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import com.dorvevel.love.screen.LOVER_PHONE
import com.dorvevel.love.screen.clickAdd
import com.dorvevel.love.screen.home
import com.dorvevel.love.screen.menu
import com.dorvevel.love.screen.open
import com.dorvevel.love.screen.retype
import com.dorvevel.love.screen.rows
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

/** 时空胶囊: the outbox (发信箱) of unsent capsules and sending one to the partner's inbox. */
@RunWith(RobolectricTestRunner::class)
class CapsuleTest {
    @get:Rule
    val app = App()

    /**
     * The page filter for capsule/page: status 0 selects capsules still in the outbox, while the
     * send test reads sent ones with status 1.
     */
    private val waiting = mapOf("status" to 0)

    /**
     * receiveTime is in epoch seconds; the default is seven days ahead (7 × 86400 = 604800 s),
     * past the 24-hour minimum that the last test hits by passing only 3600 s.
     */
    private fun seed(content: String, receiveTime: Long = System.currentTimeMillis() / 1000 + 7 * 86400) {
        app.home()
        app.post("capsule/create", mapOf("content" to content, "location" to "家", "receiveTime" to receiveTime, "images" to listOf<String>()))
        app.openUntil({ app.tap("时空胶囊") }) { app.shows(content) }
    }

    /** The outbox's capsules on the stand-in. */
    private fun contents() = app.rows("capsule", waiting).map { it["content"].asText() }

    @Test
    fun createShowsInTheOutboxAndOnTheServer() {
        app.open("时空胶囊")
        app.clickAdd()
        app.type("胶囊文字内容", "一年后的你好吗")
        app.type("坐标", "家")
        app.click("提交")
        app.waitForText("发信箱")
        app.waitForText("一年后的你好吗")
        assertEquals(listOf("一年后的你好吗"), contents())
    }

    @Test
    fun editChangesTheCapsule() {
        seed("一年后的你好吗")
        app.click("一年后的你好吗")
        app.editTo("一年后的你好吗", "十年后的你好吗") { contents() }
    }

    @Test
    fun deleteRemovesTheCapsule() {
        seed("一年后的你好吗")
        app.click("一年后的你好吗")
        app.deleteOpened("一年后的你好吗") { contents() }
    }

    @Test
    fun sendMovesItToThePartnersInbox() {
        seed("一年后的你好吗")
        app.click("发送")
        app.click("确定")
        app.toast("胶囊发送成功")
        app.waitGone("一年后的你好吗")
        app.compose.waitUntil(30_000) { contents().isEmpty() }
        // The second account joins the love by the first phone number, so its token reads the same
        // love's rows.
        val token = app.signIn("13900139000")
        app.post("love/enter", mapOf("numbers" to "", "phone" to LOVER_PHONE), token)
        assertEquals(listOf("一年后的你好吗"), app.rows("capsule", mapOf("status" to 1), token).map { it["content"].asText() })
    }

    @Test
    fun contentIsRequiredAndTheReceiveTimeADayAhead() {
        seed("明天见", System.currentTimeMillis() / 1000 + 3600)
        app.click("明天见")
        app.menu("编辑")
        app.retype("明天见", "")
        app.compose.onNodeWithText("提交").assertIsNotEnabled()
        app.type("胶囊文字内容", "后天见")
        app.click("提交")
        app.toast("接收时间最早24小时后")
    }
}
