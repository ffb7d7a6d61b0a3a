/*
 * Launches MainActivity through the compose rule, against an ApiServer that starts once per class
 * on a free port, with its URL in love.baseUrl. Accepting 同意 must lead to Home, and each of the
 * four bottom tabs must show a text from its own page.
 */
package com.dorvevel.love.screen.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorvevel.love.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.api.ApiServer

@RunWith(RobolectricTestRunner::class)
class AppIndexTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Waits up to 30 seconds for any node with the text, and fails with a timeout when none
     * appears.
     */
    private fun showsText(text: String) = rule.waitUntil(30_000) {
        rule.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun agreementLeadsHomeWhoseTabsShowTheirPages() {
        showsText("不同意")
        rule.onNodeWithText("同意").performClick()
        showsText("恋爱日记")
        rule.onNodeWithText("纸条").performClick()
        showsText("小纸条")
        rule.onNodeWithText("发现").performClick()
        showsText("全部")
        rule.onNodeWithText("我的").performClick()
        showsText("欢迎登录")
    }

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun start() {
            // Port 0 takes any free port.
            server = ApiServer.start(0)
            System.setProperty("love.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
