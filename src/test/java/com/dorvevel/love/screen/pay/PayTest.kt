package com.dorvevel.love.screen.pay

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import com.dorvevel.love.testing.App
import com.dorvevel.love.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayTest {
    @get:Rule
    val app = App()

    /** Logged in with a new love, from the Mine tab into screen. */
    private fun open(screen: String) {
        app.logIn("13800000001")
        app.createLove()
        app.compose.onNodeWithContentDescription("Back").performSemanticsAction(SemanticsActions.OnClick)
        app.click(screen)
    }

    /** Buys the plan of price with provider: the order of type is made, stays unpaid, and toast shows. */
    private fun buy(price: Int, months: Int, type: Int, provider: String, toast: String) {
        app.click("${price}元")
        app.compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))
            .performSemanticsAction(SemanticsActions.OnClick)
        app.click("同意协议并购买")
        app.waitForText("${price}元 / ${months}个月")
        app.click(provider)
        app.click("确认支付")
        // The order is made before the provider starts; the screen sets the bus back to waiting
        // once it has shown the provider's answer (Alipay's comes back through the main looper).
        app.until { PayResultBus.payResult.value == PayResult.Waiting && orders().size() == 1 }
        app.toast(toast)
        val order = orders().single()
        assertEquals(price, order["money"].asInt())
        assertEquals(type, order["type"].asInt())
        assertFalse(order["paid"].asBoolean())
    }

    private fun orders() = app.post("pay/order/page", mapOf("page" to 1, "pageSize" to 10))["data"]["records"]

    @Test
    fun shopVipWithWeChatEndsUnpaidAndSaysSo() {
        open("VIP会员")
        buy(38, 3, 0, "微信支付", "支付失败请先安装微信")
        app.click("购买记录")
        app.waitForText("3个月VIP")
    }

    /** Alipay's SDK answers here with a failure of its own, its memo shown (no Alipay app, no payment made). */
    @Test
    fun retentionWithAlipayEndsUnpaidAndSaysSo() {
        open("解除关系")
        buy(98, 12, 1, "支付宝支付", "支付失败重复请求")
    }

    @Test
    fun weChatResultsReachTheBusAndFinish() {
        for ((code, expected) in listOf(
            BaseResp.ErrCode.ERR_OK to PayResult.Success,
            BaseResp.ErrCode.ERR_USER_CANCEL to PayResult.Cancelled,
            BaseResp.ErrCode.ERR_COMM to PayResult.Error("")
        )) {
            val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            activity.onResp(PayResp().apply { errCode = code })
            assertEquals(expected, PayResultBus.payResult.value)
            assertTrue(activity.isFinishing)
        }
    }
}
