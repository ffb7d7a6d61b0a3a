/*
 * Drives MainActivity under Robolectric with native graphics, against an ApiServer that starts
 * once per class on a free port. The server's URL is published in the love.baseUrl system property
 * before any test launches the activity. Before each test the app's preferences DataStore is
 * emptied, so every launch is a first run and shows the consent dialog. One test declines and
 * checks that the activity finishes. The other accepts, relaunches to see that the choice is
 * remembered and that Home's tabs exist, then writes a PNG of the screen.
 */
package com.dorvevel.love

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dorvevel.love.datastore.getDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.api.ApiServer
import java.io.File

/** The start as a user meets it: MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Polls the semantics tree for up to 30 seconds until some node carries this text, and fails
     * with a timeout otherwise; launch and network work finish asynchronously, so a plain assert
     * would race them.
     */
    private fun shows(text: String) = rule.waitUntil(30_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Before
    fun firstRun() = runBlocking<Unit> {
        // Without this, a consent stored by an earlier test would carry over; runBlocking waits
        // until the edit is written, so the activity starts only after that.
        getDataStore(ApplicationProvider.getApplicationContext()).edit { it.clear() }
    }

    @Test
    fun declineFinishes() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        shows("不同意")
        rule.onNodeWithText("不同意").performClick()
        rule.waitForIdle()
        // isFinishing is true once finish has been called, so this shows that tapping 不同意 ended
        // the activity.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun consentIsAskedOnceThenHomeShowsItsGrid() {
        ActivityScenario.launch(MainActivity::class.java).use {
            shows("不同意")
            rule.onNodeWithText("同意").performClick()
            shows("恋爱百科")
        }
        // The first scenario was closed by use, so this is a fresh launch over the same DataStore:
        // no 不同意 node may exist, and each tab label is looked up in the unmerged tree, where it is
        // its own node.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shows("情侣相册")
            assertEquals(0, rule.onAllNodes(hasText("不同意")).fetchSemanticsNodes().size)
            listOf("首页", "纸条", "发现", "我的").forEach { rule.onNodeWithText(it, useUnmergedTree = true).assertExists() }
            // The path comes from the love.screenshot system property, else target/screen.png
            // relative to the working directory.
            scenario.onActivity { screenshot(it, File(System.getProperty("love.screenshot", "target/screen.png"))) }
        }
    }

    /** Leaves a PNG of what the activity shows (the README's start command). */
    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // PixelCopy fills the bitmap asynchronously and posts its callback to the main looper;
        // idling that looper next makes the copy land before the bitmap is written.
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        // Creates missing parent directories; PNG is lossless, so the quality argument 100 has no
        // effect.
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun start() {
            // Port 0 lets the server take any free port.
            server = ApiServer.start(0)
            System.setProperty("love.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
