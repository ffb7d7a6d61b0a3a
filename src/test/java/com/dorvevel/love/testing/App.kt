package com.dorvevel.love.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.work.impl.WorkManagerImpl
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.data.databse.AppDatabase
import com.dorvevel.data.entity.AuthEntity
import com.dorvevel.love.MainActivity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.component.toast.Toast
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.api.ApiServer

/**
 * Test helper for the screen tests: the backend stand-in started before MainActivity, with the app
 * pointed at it through the love.baseUrl setting, and the first steps a user takes (consent, log in,
 * create a love) driven through the screens.
 */
class App : TestRule {
    lateinit var server: ApiServer
    /** Every toast shown in this test: its two seconds may pass inside a single idle wait. */
    private val toasts = CopyOnWriteArrayList<String>()
    private lateinit var toastWatch: Job
    @OptIn(ExperimentalTestApi::class)
    val compose = createAndroidComposeRule(MainActivity::class.java, MainThreadEffects(StandardTestDispatcher()))
    private val standIn = object : ExternalResource() {
        override fun before() {
            server = ApiServer.start(0)
            System.setProperty("love.baseUrl", server.baseUrl())
            // Process-wide state of an earlier test in this JVM
            AuthHeaderInterceptor.AUTH_TOKEN = null
            LoginState.updateAuthState(AuthEntity())
            AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
            listOf("sDefaultInstance", "sDelegatedInstance").forEach {
                WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
            // Robolectric empties the main looper between tests, and with it any dispatch that
            // compose's process-wide main dispatcher had posted; that dispatcher then waits for it
            // for good (and the global snapshot's apply notifications with it). Post it again.
            AndroidUiDispatcher.Main[ContinuationInterceptor]!!.let { main ->
                fun field(name: String) = main.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(main)
                (field("handler") as Handler).post(field("dispatchCallback") as Runnable)
            }
            // A tall screen, so the lazy lists compose every field of a form
            RuntimeEnvironment.setQualifiers("w400dp-h1400dp")
            @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
            toastWatch = GlobalScope.launch(Dispatchers.Unconfined) { Toast.text.collect { toasts += it } }
        }

        override fun after() {
            toastWatch.cancel()
            server.stop()
        }
    }

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(standIn).around(compose).apply(base, description)

    fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    fun waitForText(text: String, timeout: Long = 30_000) = compose.waitUntil(timeout) { shows(text) }

    /** Waits until the toast text has been shown (each call takes one showing). */
    fun toast(text: String) = compose.waitUntil(30_000) { toasts.remove(text) }

    /** Waits for a condition that the main looper's work (Room flows, view models) makes true. */
    fun until(timeout: Long = 30_000, condition: () -> Boolean) = compose.waitUntil(timeout) {
        compose.waitForIdle()
        condition()
    }

    /** The header's back arrow, once the screen shows only one. */
    fun back() {
        until { compose.onAllNodes(hasContentDescription("Back")).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasContentDescription("Back")).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Clicks through the node's own click action, so a small screen's bottom bar hides nothing. */
    fun click(text: String) {
        waitForText(text)
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The text field that shows placeholder while empty (or holds it as text). */
    fun field(placeholder: String): SemanticsNodeInteraction {
        waitForText(placeholder)
        return compose.onNode(hasSetTextAction() and hasText(placeholder))
    }

    fun type(placeholder: String, text: String) = field(placeholder).performTextInput(text)

    fun replace(placeholder: String, text: String) = field(placeholder).performTextReplacement(text)

    /** The consent dialog on a first start (this JVM's earlier tests may have agreed), then Home. */
    fun agree() {
        compose.waitUntil(30_000) { shows("同意") || shows("我的") }
        if (shows("同意")) click("同意")
    }

    /** From Home: the Mine tab's login with the code the stand-in made; ends on the love menu. */
    fun logIn(phone: String) {
        agree()
        click("我的")
        type(PHONE, phone)
        click("发送验证码")
        until { server.codeOf(phone) != null }
        type(CODE, server.codeOf(phone)!!)
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        click("登录/注册")
        waitForText("新建恋情")
    }

    /** From the love menu: a new love (NewLove's form), ending on the partner screen. */
    fun createLove() {
        click("新建恋情")
        type("请输入情侣爱称", "小雨")
        type("请输入爱情宣言", "一起走下去")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        click("提交")
        click("确定")
        until { LoginState.loveId.isNotBlank() }
    }

    /** Answers the image picker the screen opened with a small PNG, which it returns. */
    fun pickImage(): File {
        val activity = compose.activity
        val file = File(activity.cacheDir, "pick.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return file
    }

    /** A POST to the stand-in as the app makes it; the token is the app's unless given. */
    fun post(path: String, body: Any? = null, token: String? = AuthHeaderInterceptor.AUTH_TOKEN): JsonNode {
        val connection = URI(server.baseUrl() + path).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("X-AUTH-TOKEN", it) }
        connection.outputStream.use { JSON.writeValue(it, body ?: emptyMap<String, Any>()) }
        return connection.inputStream.use { JSON.readTree(it) }
    }

    /** Signs in (up) straight on the stand-in with the code it sent, under an invite code if given; returns the token. */
    fun signIn(phone: String, invite: String = ""): String {
        post("auth/code/$phone/signature", token = null)
        return post("auth/login", mapOf("phone" to phone, "code" to server.codeOf(phone), "invite" to invite), null)["data"].asText()
    }

    /** An account with a love made straight on the stand-in: its token, lover and love. */
    fun accountWithLove(phone: String): JsonNode {
        val token = signIn(phone)
        return post("love/create", mapOf("nickname" to "小风", "photo" to "", "maxim" to "一起", "gender" to 1), token)["data"]
    }

    /**
     * Effects resume on the test's main thread, as Dispatchers.Main does in the app (the default
     * unconfined dispatcher resumes them on the thread of the I/O they waited for). The dispatcher
     * is handed over under the key of compose's own wrapper of it, which then replaces it: beside
     * the wrapper, a bare dispatcher would keep withContext (Room's executors) on the main thread.
     */
    private class MainThreadEffects(private val dispatcher: TestDispatcher) : AbstractCoroutineContextElement(
        Class.forName("androidx.compose.ui.test.ApplyingContinuationInterceptor").getField("Key").get(null) as CoroutineContext.Key<*>
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
            if (key === ContinuationInterceptor) dispatcher as E else super.get(key)
    }

    companion object {
        const val PHONE = "请输入手机号(仅限中国大陆手机号)"
        const val CODE = "请输入验证码"
        private val JSON = ObjectMapper()
    }
}
