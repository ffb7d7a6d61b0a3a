package com.dorvevel.love.screen.course

import androidx.compose.ui.test.hasText
import com.dorvevel.love.screen.open
import com.dorvevel.love.testing.App
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 恋爱百科: the course list with each course's chapter count, a course with its chapters, a chapter's text, and the VIP chapters. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {
    @get:Rule
    val app = App()

    private fun openCourse() {
        app.open("恋爱百科")
        app.waitForText("好好说话")
        app.compose.onNode(hasText("好好说话") and hasText("共2节")).assertExists()
        app.click("好好说话")
        app.waitForText("吵架时如何把话说清楚")
    }

    @Test
    fun aCourseOpensItsChaptersAndAChapterItsText() {
        openCourse()
        app.click("先听完再开口")
        app.waitForText("对方说话时不要打断，等他说完再回应。")
    }

    @Test
    fun aVipChapterIsRefusedToALoveWithoutVip() {
        openCourse()
        app.click("说感受不说指责")
        app.toast("VIP章节仅限VIP情侣")
    }
}
