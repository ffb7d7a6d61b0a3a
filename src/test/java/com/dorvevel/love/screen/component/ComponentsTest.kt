/*
 * Tests standalone UI components on a bare ComponentActivity with a plain Application, so no app
 * setup or server is involved. It covers the shared Toast state and ToastView's timing under a
 * paused clock, and the date dialog's refusal of future days. It also checks the month grid
 * MonthUtil builds for February 2024 with its lunar names, the image uploader's cap on picked
 * images, and the year the time picker opens at.
 */
package com.dorvevel.love.screen.component

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorvevel.love.screen.component.calendar.Calendar
import com.dorvevel.love.screen.component.calendar.DataTimePicker
import com.dorvevel.love.screen.component.calendar.TextFieldDialogCalendar
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.component.toast.ToastView
import com.dorvevel.love.util.MonthDayStyle
import com.dorvevel.love.util.MonthUtil
import com.dorvevel.love.util.toEpochSecond
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun toastShowsThenClearsAfterTwoSeconds() {
        // With autoAdvance off, the clock moves only when told: one frame shows the toast, and
        // 2500 ms passes the two-second display, after which Toast.text is cleared.
        rule.mainClock.autoAdvance = false
        rule.setContent { ToastView() }
        Toast.show("已保存")
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("已保存").assertExists()
        rule.mainClock.advanceTimeBy(2500)
        rule.onNodeWithText("已保存").assertDoesNotExist()
        assertEquals("", Toast.text.value)
    }

    @Test
    fun dateFieldRefusesFutureDateAndTakesPastOne() {
        val show = mutableStateOf(true)
        // The dialog opens on tomorrow, so 确定 must toast 日期不能超前, leave selected at 0 and keep show
        // true.
        val date = mutableLongStateOf(LocalDate.now().plusDays(1).toEpochSecond())
        var selected = 0L
        rule.setContent { TextFieldDialogCalendar(show, date.longValue) { selected = it } }

        rule.onNodeWithText("确定").performClick()
        assertEquals("日期不能超前", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, selected)
        assertTrue(show.value)

        // Setting the state recomposes the dialog with yesterday, and waitForIdle lets that land
        // before 确定, which now passes the date to the callback and sets show false.
        val yesterday = LocalDate.now().minusDays(1).toEpochSecond()
        date.longValue = yesterday
        rule.waitForIdle()
        rule.onNodeWithText("确定").performClick()
        assertEquals(yesterday, selected)
        assertTrue(!show.value)
    }

    @Test
    fun calendarLaysOutFebruary2024() {
        // calculateMonthsDifference gives the month offset of 2024-02-01, which getMonthDays turns
        // back into that month's grid.
        val month = MonthUtil.getMonthDays(MonthUtil.calculateMonthsDifference("2024-02-01").toLong())
        // Monday-first grid: Thursday 1 February sits in the fourth cell, after 29-31 January
        assertEquals(2024 to 2, month.year to month.month)
        // 37 cells: 3 days of January, then the 29 days of February (2024 is a leap year), then 5
        // days of March; 3 + 29 = 32 is the index of 1 March.
        assertEquals(37, month.days.size)
        assertEquals(listOf(29, 30, 31, 1), month.days.take(4).map { it.day })
        assertEquals(listOf(-1, -1, -1, 0), month.days.take(4).map { it.isMonth })
        // By the same count, index 11 is 9 February (3 + 8) and index 12 is 10 February.
        assertEquals(1 to 1, month.days[32].day to month.days[32].isMonth)
        // 9 February 2024 is the last day of the lunar year, the 10th its first
        assertEquals("三十" to "正月", month.days[11].luDay to month.days[12].luDay)

        var picked = 0L
        rule.setContent {
            Calendar(
                selectedDate = month.days[3].date, calendarMonth = month, preMonth = {}, nextMonth = {},
                onSelect = { picked = it }, onSelectYear = {}, onChange = { MonthDayStyle() }
            )
        }
        rule.onNodeWithText("2024年02月").assertExists()
        // Only February's own days are drawn: 29 appears once (29 February)
        rule.onAllNodesWithText("29").assertCountEquals(1)
        // 10 is the cell at index 12, so the callback must receive that cell's date.
        rule.onNodeWithText("10").performClick()
        assertEquals(month.days[12].date, picked)
    }

    @Test
    fun uploaderTakesPickedImagesUpToItsMaximum() {
        val images = mutableStateListOf<ImageData>()
        var shown by mutableStateOf(true)
        rule.setContent { if (shown) ImageConditionUploader(images, maxSize = 3) }
        rule.onNodeWithText("0/3张").assertExists()
        // The uploader's only clickable node starts the picker for an activity result.
        rule.onNode(hasClickAction()).performClick()

        // Four content URIs in one ClipData, as a multi-select result carries them: newRawUri
        // holds 1, and the loop adds 2 to 4.
        val picked = ClipData.newRawUri("", Uri.parse("content://media/1"))
        (2..4).forEach { picked.addItem(ClipData.Item(Uri.parse("content://media/$it"))) }
        rule.runOnUiThread {
            val activity = shadowOf(rule.activity)
            // Answers the started picker intent with RESULT_OK and that ClipData; the uploader
            // keeps the first three and shows 最多只能上传3张 for the fourth.
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
            // Leave before the new images compose: their uploads need the app's view model
            shown = false
        }
        assertEquals(listOf(1, 2, 3).map { Uri.parse("content://media/$it") }, images.map { it.uri })
        assertEquals("最多只能上传3张", Toast.text.value)
    }

    @Test
    fun timePickerShowsTheEarlierYearItOpensAt() {
        // One year before now, so the picker opens at last year, and 确定 returns text that starts
        // with that year and a hyphen.
        val earlier = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -1) }
        val year = earlier.get(java.util.Calendar.YEAR)
        var picked = ""
        rule.setContent { DataTimePicker(earlier, onCancel = {}) { picked = it } }
        rule.onNodeWithText("${year}年").assertExists()
        rule.onNodeWithText("确定").performClick()
        assertTrue(picked.startsWith("$year-"))
    }
}
