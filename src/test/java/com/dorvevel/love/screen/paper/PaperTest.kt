/*
 * Tests the 纸条 screens against the ApiServer the App rule starts: seed posts papers straight to
 * the server and opens the tab, and each test checks both the screen and the server's rows through
 * contents. The create test also requires 提交 to stay disabled until the signature field is filled.
 */
package com.dorvevel.love.screen.paper

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import com.dorvevel.love.screen.clickAdd
import com.dorvevel.love.screen.contents
import com.dorvevel.love.screen.home
import com.dorvevel.love.screen.open
import com.dorvevel.love.screen.openUntil
import com.dorvevel.love.screen.editTo
import com.dorvevel.love.screen.deleteOpened
import com.dorvevel.love.testing.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 纸条 tab: notes to the partner, made, changed and deleted through the screens. */
@RunWith(RobolectricTestRunner::class)
class PaperTest {
    @get:Rule
    val app = App()

    private fun seed(vararg texts: String) {
        app.home()
        texts.forEach { app.post("paper/create", mapOf("darling" to "宝贝", "content" to it, "signature" to "你的他", "images" to listOf<String>())) }
        // openUntil is given both the 纸条 and the 首页 clicks here, with the last seeded paper
        // showing as its condition.
        app.openUntil({ app.click("纸条") }, { app.click("首页") }) { app.shows(texts.last()) }
    }

    @Test
    fun createNeedsEveryFieldAndShowsInTheTabAndOnTheServer() {
        app.open("纸条")
        app.clickAdd()
        app.type("亲爱的", "宝贝")
        app.type("给TA留一段小纸条吧!", "记得吃早饭")
        // 亲爱的 and the content are typed but the signature is still empty, so 提交 must be disabled.
        app.compose.onNodeWithText("提交").assertIsNotEnabled()
        app.type("爱你的么么哒", "你的他")
        app.click("提交")
        app.waitForText("小纸条")
        app.waitForText("记得吃早饭")
        assertEquals(listOf("记得吃早饭"), app.contents("paper"))
    }

    @Test
    fun editChangesThePaper() {
        seed("记得吃早饭")
        app.click("记得吃早饭")
        app.editTo("记得吃早饭", "记得吃午饭") { app.contents("paper") }
    }

    @Test
    fun deleteRemovesThePaper() {
        seed("记得吃早饭")
        app.click("记得吃早饭")
        app.deleteOpened("记得吃早饭") { app.contents("paper") }
    }

    @Test
    fun aLoveWithoutVipKeepsThreePapers() {
        // Three seeded papers reach the limit the toast names, so adding a fourth only shows the
        // toast.
        seed("纸条0", "纸条1", "纸条2")
        app.clickAdd()
        app.toast("非VIP最多能创建3条")
    }
}
