/*
 * Robolectric tests of the Mine tab and the screens it opens: invite rewards, VIP exchange,
 * unbinding, profile, community profile, feedback, settings, logout and account deletion. Most
 * tests start from mine, which logs in, creates a love and comes back to the tab. They check
 * results in the global LoginState, the clipboard, or the WebView's loaded data. Score comes from
 * thirteen other accounts signing up with this account's invite code. That score is then spent,
 * first on VIP and then on unbinding, in that order, so each step's balance follows from the one
 * before.
 */
package com.dorvevel.love.screen.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithText
import com.dorvevel.love.R
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.testing.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val app = App()

    /** Logged in with a new love, back on the Mine tab. */
    private fun mine(phone: String = "13800000011") {
        app.logIn(phone)
        app.createLove()
        app.waitForText("点击复制门牌号")
        app.back()
        app.waitForText("积分活动")
    }

    /** Clicks the clickable node with that text, once the screen it belongs to shows. */
    private fun tap(text: String) {
        // The wait asks for exactly one clickable node with the text, so the click below cannot
        // land on a same-text node of the screen being left.
        try { app.compose.waitUntil(30_000) { app.compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().size == 1 } }
        catch (e: Throwable) { app.waitForText("NEVER", 10) }
        app.compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * The match is by substring, because the text only starts with the given words.
     */
    private fun waitForSubstring(text: String) = app.compose.waitUntil(30_000) {
        app.compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The clipboard is read through the system service, taking the first item of its primary clip;
     * the !! throws if nothing was copied.
     */
    private fun clipboard() =
        (app.compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * A depth-first walk of the view tree from the window's decor view, returning the first
     * WebView found or null.
     */
    private fun webView(view: View = app.compose.activity.window.decorView): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun minePageOpensEachOfItsScreens() {
        app.logIn("13800000011")
        app.createLove()
        // the partner page a new love opens on: the door number goes to the clipboard
        app.click("点击复制门牌号")
        // The copied text must hold the door number of the love just made.
        assertTrue(clipboard().contains(LoginState.authState.value.lover.numbers))
        app.back()

        app.click("积分活动")
        app.click("点击复制邀请码")
        assertTrue(clipboard().contains(LoginState.authState.value.lover.inviteNum))
        app.click("奖励记录")
        app.waitForText("~暂无邀请奖励记录~")
        app.back(); app.back()

        tap("VIP会员")
        app.waitForText("VIP权限对比")
        app.click("兑换记录")
        app.waitForText("~暂无兑换记录~")
        app.back()
        app.click("购买记录")
        app.waitForText("~暂无购买记录~")
        app.back(); app.back()

        tap("社区相关")
        app.click("作品")
        app.waitForText("作品列表")
        app.back()
        app.click("收藏")
        app.waitForText("收藏列表")
        app.back()
        app.click("点赞")
        app.waitForText("点赞列表")
        app.back()
        app.click("审核作品")
        app.waitForText("~还没有任何记录~")
        app.back(); app.back()

        tap("帮助与反馈")
        app.waitForText("帮助中心")
        app.click("反馈")
        app.waitForText("问题反馈")
        app.back(); app.back()

        tap("设置")
        app.click("隐私政策")
        // The WebView is added after the click, so the test waits until the tree walk finds it.
        app.compose.waitUntil(30_000) { webView() != null }
        val html = app.compose.activity.resources.openRawResource(R.raw.privacy_policy).bufferedReader().readText()
        // The page's HTML must equal the raw privacy_policy resource, read back through
        // Robolectric's shadow of the WebView.
        assertEquals(html, shadowOf(webView()).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun feedbackIsRefusedBlankAndSentWithText() {
        mine()
        app.click("帮助与反馈")
        app.click("反馈")
        app.waitForText("问题反馈")
        app.compose.onNodeWithText("提交").assertIsNotEnabled()
        app.type("问题描述 (请尽量详细,以便快速定位问题,问题反馈成功后请保持登录手机号畅通)", "相册打不开")
        app.click("提交")
        app.waitForText("帮助中心")
    }

    @Test
    fun scoreBuysVipAndUnbindsOnlyWhenEnough() {
        mine()
        // with no score both the exchange and a paid retention are refused
        app.click("VIP会员")
        app.click("38币")
        app.compose.onNodeWithText("确定兑换吗").assertDoesNotExist()
        app.back()
        app.click("解除关系")
        app.click("98币")
        app.compose.onNodeWithText("确定解除关系吗").assertDoesNotExist()
        app.back()

        // thirteen accounts sign up with this account's invite code: 3 coins each
        val invite = LoginState.authState.value.lover.inviteNum
        // "1390000%04d" turns 0 to 12 into phones 13900000000 to 13900000012; 13 sign-ups at 3
        // coins give the 39 coins awaited below.
        repeat(13) { app.signIn("1390000%04d".format(it), invite) }
        // the Mine page fetches the score again when it shows
        app.click("设置")
        app.back()
        app.waitForText("39可用积分币")

        app.click("VIP会员")
        app.click("38币")
        // Exchanging 38 coins for three months of VIP leaves 39 − 38 = 1 coin, as checked once
        // back on the page.
        app.click("确定")
        app.click("兑换记录")
        app.waitForText("3个月VIP")
        app.back(); app.back()
        app.waitForText("1可用积分币")

        tap("解除关系")
        // With 1 coin left, the 0-coin option is the one that goes through, and it warns that data
        // is kept for 7 days.
        app.click("0币")
        app.waitForText("数据保留7天,请在数据保留期做好备份!")
        app.click("确定")
        waitForSubstring("关系已解除,数据保留到")
        // Unbinding sets the love's status in LoginState to 1.
        assertEquals(1, LoginState.authState.value.love.status)
    }

    @Test
    fun profileAndCommunityProfileAreSaved() {
        mine()
        app.click("小雨")
        app.click("上传头像")
        app.pickImage()
        // The nickname field is the one holding the current nickname, so its text is replaced, not
        // typed after.
        app.compose.onNode(hasSetTextAction() and hasText("小雨")).performTextReplacement("阿明")
        app.click("提交")
        // The new nickname comes back asynchronously, so the test waits for it in LoginState
        // before leaving the screen.
        app.until { LoginState.authState.value.lover.nickname == "阿明" }
        app.waitForText("积分活动")

        app.click("社区相关")
        app.click("社区头像")
        app.click("上传头像")
        app.pickImage()
        app.type("社区昵称", "明明")
        app.type("社区签名", "你好")
        app.click("保存")
        app.waitForText("昵称: 明明")
        // Saving also stores the community nickname in LoginState, where the community screens
        // read it.
        assertEquals("明明", LoginState.communityNickname)
    }

    @Test
    fun logOutReturnsToLogin() {
        mine()
        app.click("设置")
        app.click("退出登录")
        app.click("确定")
        app.waitForText("欢迎登录")
        // Logging out clears the token in LoginState to an empty string.
        assertEquals("", LoginState.authState.value.token)
    }

    @Test
    fun deletedAccountReturnsToLoginAndItsPhoneSignsUpAnew() {
        mine()
        app.click("设置")
        app.click("账号注销")
        app.click("确定")
        // Deletion is confirmed by a toast, and the app then returns to the login screen.
        app.toast("注销成功")
        app.waitForText("欢迎登录")
        assertEquals("", LoginState.authState.value.token)
        // the stand-in dropped the account: its phone logs in to a new one, without the love
        app.logIn("13800000011")
    }
}
