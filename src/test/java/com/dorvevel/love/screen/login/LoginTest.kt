/*
 * Robolectric tests of phone-code login and of making or entering a love. They drive the screens
 * through the App rule and read results from the global LoginState, the token kept by
 * AuthHeaderInterceptor and the codes the test server issued. Tests that log in must first agree
 * to the terms and open the Mine tab. Only then can they type a phone, ask for a code, read that
 * code back from app.server and submit it.
 */
package com.dorvevel.love.screen.login

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.testing.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val app = App()

    @Test
    fun logsInWithTheCodeTheStandInMade() {
        app.logIn("13800000001")
        val token = LoginState.authState.value.token
        assertTrue(token.isNotBlank())
        // The token the login stored must also be the one the interceptor puts on later requests.
        assertEquals(token, AuthHeaderInterceptor.AUTH_TOKEN)
        app.waitForText("进入恋情")
    }

    @Test
    fun wrongCodeIsRefusedAndTheScreenStays() {
        app.agree()
        app.click("我的")
        app.type(App.PHONE, "13800000001")
        app.click("发送验证码")
        // The code is sent asynchronously, so the test waits until the server has issued one for
        // this phone.
        app.until { app.server.codeOf("13800000001") != null }
        // The typed code always differs from the issued one: if the issued code is 000000 the test
        // types 111111, otherwise 000000.
        app.type(App.CODE, if (app.server.codeOf("13800000001") == "000000") "111111" else "000000")
        // Ticking the consent toggle leaves the code as the only reason the login can be refused.
        app.compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        app.click("登录/注册")
        app.toast("验证码错误")
        app.waitForText("登录/注册")
        assertEquals("", LoginState.authState.value.token)
    }

    @Test
    fun checksStopTheRequest() {
        app.agree()
        app.click("我的")
        // blank phone: no code is asked for, and login stays disabled
        app.click("发送验证码")
        app.toast("请先输入正确格式的手机号码")
        app.compose.onNodeWithText("登录/注册").assertIsNotEnabled()
        // malformed phone
        app.type(App.PHONE, "1380000")
        app.click("发送验证码")
        // consent unticked: the code is right, yet no login is sent
        app.replace("1380000", "13800000001")
        app.click("发送验证码")
        app.until { app.server.codeOf("13800000001") != null }
        // The malformed phone from the earlier click never got a code issued.
        assertNull(app.server.codeOf("1380000"))
        app.type(App.CODE, app.server.codeOf("13800000001")!!)
        app.click("登录/注册")
        app.toast("请先阅读并同意用户协议和隐私政策")
        // the stand-in drops a code once it logs in
        assertFalse(app.server.codeOf("13800000001") == null)
        assertEquals("", LoginState.authState.value.token)
    }

    @Test
    fun createsALove() {
        app.logIn("13800000001")
        app.createLove()
        val lover = LoginState.authState.value.lover
        // After a love is made, the app no longer needs to send the user to login.
        assertFalse(LoginState.shouldLoginNav)
        app.waitForText("门牌号: ${lover.numbers}")
    }

    @Test
    fun secondAccountEntersTheLoveByItsNumbers() {
        val first = app.accountWithLove("13800000002")
        app.logIn("13800000003")
        app.click("进入恋情")
        app.type("请输入门牌号(XXX-YYYY-ZZZZ)", first["lover"]["numbers"].asText())
        app.type("初次绑定请输入对方手机号", "13800000002")
        app.click("提交")
        // The second account counts as having entered once the loveId in LoginState equals the
        // first account's loveId.
        app.until { LoginState.loveId == first["lover"]["loveId"].asText() }
    }
}
