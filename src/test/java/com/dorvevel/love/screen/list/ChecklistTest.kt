package com.dorvevel.love.screen.list

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.dorvevel.love.screen.clickAdd
import com.dorvevel.love.screen.contents
import com.dorvevel.love.screen.home
import com.dorvevel.love.screen.menu
import com.dorvevel.love.screen.today
import com.dorvevel.love.screen.waitGone
import com.dorvevel.love.screen.tap
import com.dorvevel.love.screen.openUntil
import com.dorvevel.love.screen.workDone
import com.dorvevel.love.screen.editTo
import com.dorvevel.love.screen.deleteOpened
import com.dorvevel.love.testing.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 恋爱清单: the couple's checklist (on Home and in its own screen) and the records of an item. */
@RunWith(RobolectricTestRunner::class)
class ChecklistTest {
    @get:Rule
    val app = App()

    private val sunrise = "找一个能看到地平线的地方，早起看一次日出。"
    private val cooking = "从买菜到洗碗，全程一起完成。"

    /** Seeds records of the sunrise item on the stand-in and opens the item. */
    private fun seed(vararg texts: String) {
        app.home()
        app.waitForText(sunrise)
        // Home's record sync has ended: one the list asks for meanwhile would be dropped (KEEP)
        app.workDone("ListRecordSyncDataWorker")
        texts.forEach { app.post("list/record/create", mapOf("listId" to "l1", "content" to it, "date" to today(), "images" to listOf<String>())) }
        app.tap("恋爱清单")
        app.openUntil({ app.click(sunrise) }) { app.shows(texts.last()) }
    }

    @Test
    fun homeAndTheChecklistScreenShowTheItemsFilteredByRecords() {
        app.home()
        app.waitForText(sunrise)
        app.post("list/record/create", mapOf("listId" to "l1", "content" to "看到了", "date" to today(), "images" to listOf<String>()))
        app.tap("恋爱清单")
        app.waitForText(cooking)
        app.menu("有记录")
        app.waitGone(cooking)
        app.waitForText(sunrise)
    }

    @Test
    fun recordCreateShowsUnderTheItemAndOnTheServer() {
        app.home()
        app.tap("恋爱清单")
        app.click(sunrise)
        app.waitForText("完成记录")
        app.clickAdd()
        app.type("清单完成内容记录", "五点起床看到了")
        app.click("提交")
        app.waitForText("完成记录")
        app.waitForText("五点起床看到了")
        assertEquals(listOf("五点起床看到了"), app.contents("list/record"))
    }

    @Test
    fun recordEditChangesIt() {
        seed("五点起床看到了")
        app.click("五点起床看到了")
        app.editTo("五点起床看到了", "六点起床看到了") { app.contents("list/record") }
    }

    @Test
    fun recordDeleteRemovesIt() {
        seed("五点起床看到了")
        app.click("五点起床看到了")
        app.deleteOpened("五点起床看到了") { app.contents("list/record") }
    }

    @Test
    fun aLoveWithoutVipKeepsThreeRecords() {
        seed("记录一", "记录二", "记录三")
        // the item counts its records when it opens: opened again, now that all three are in
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.click(sunrise)
        app.clickAdd()
        app.toast("非VIP最多能创建3条")
    }
}
