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

    /** The shop's 3-month VIP paid with provider: the order is made, and stays unpaid. */
    private fun payUnpaid(provider: String, message: String?) {
        app.logIn("13800000001")
        app.createLove()
        app.compose.onNodeWithContentDescription("Back").performSemanticsAction(SemanticsActions.OnClick)
        app.click("VIP会员")
        app.click("38元")
        app.compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))
            .performSemanticsAction(SemanticsActions.OnClick)
        app.click("同意协议并购买")
        app.waitForText("38元 / 3个月")
        app.click(provider)
        app.click("确认支付")
        app.until(20_000) { PayResultBus.payResult.value is PayResult.Error }
        message?.let { assertEquals(PayResult.Error(it), PayResultBus.payResult.value) }
        val order = app.post("pay/order/page", mapOf("page" to 1, "pageSize" to 10))["data"]["records"].single()
        assertEquals(38, order["money"].asInt())
        assertEquals(0, order["type"].asInt())
        assertFalse(order["paid"].asBoolean())
        PayResultBus.waiting()
    }

    @Test
    fun weChatOrderIsMadeAndEndsUnpaid() = payUnpaid("微信支付", "请先安装微信")

    /** Alipay's SDK answers here with a failure of its own (no Alipay app, no payment made). */
    @Test
    fun alipayOrderIsMadeAndEndsUnpaid() = payUnpaid("支付宝支付", null)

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
