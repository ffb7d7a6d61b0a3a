/*
 * Shows four static text pages, each of which reads a raw resource, places a Header above it in a
 * top-arranged Column and passes the text to WebViewHtmlContent. WebViewHtmlContent wraps an
 * Android WebView through AndroidView and loads the string as HTML with JavaScript off.
 * loadTextFromRawResource is the shared reader used by every page.
 */
package com.dorvevel.love.screen.mine

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.dorvevel.love.R
import com.dorvevel.love.screen.component.header.Header

@Composable
fun VIPAgreement() {
    val context = LocalContext.current
    // remember has no keys, so the resource is read once during the first composition and not
    // again on recomposition while this composable stays on screen.
    val privacyPolicyContent = remember {
        loadTextFromRawResource(context, R.raw.vip_agreement)
    }

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        Header("会员服务协议")
        WebViewHtmlContent(privacyPolicyContent)
    }
}

@Composable
fun UserAgreement() {
    val context = LocalContext.current
    val privacyPolicyContent = remember {
        loadTextFromRawResource(context, R.raw.user_agreement)
    }

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        Header("用户协议")
        WebViewHtmlContent(privacyPolicyContent)
    }
}

@Composable
fun PrivacyPolicy() {
    val context = LocalContext.current
    val privacyPolicyContent = remember {
        loadTextFromRawResource(context, R.raw.privacy_policy)
    }

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        Header("隐私政策")
        WebViewHtmlContent(htmlContent = privacyPolicyContent)
    }
}

@Composable
fun About() {
    val context = LocalContext.current
    val about = remember {
        loadTextFromRawResource(context, R.raw.about)
    }

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        Header("关于我们")
        WebViewHtmlContent(about)
    }
}

@Composable
fun WebViewHtmlContent(htmlContent: String) {
    // htmlContent is used only in factory, which runs when the view is created, so the page keeps
    // the string passed at that time.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = false // 禁用 JavaScript
                isHorizontalScrollBarEnabled = false // 禁用水平滚动条
                isVerticalScrollBarEnabled = false // 禁用垂直滚动条
                settings.loadWithOverviewMode = true // 适应手机屏幕大小
                settings.useWideViewPort = true // 支持宽视图
                // A null base URL makes the page default to about:blank, so relative paths in the
                // HTML have no app location to resolve against.
                loadDataWithBaseURL(
                    null, // Base URL，用于加载外部资源的基准
                    htmlContent, // 要显示的 HTML 内容
                    "text/html", // MIME 类型
                    "utf-8", // 编码
                    null // 无需指定历史
                )
            }
        },
        modifier = Modifier.fillMaxSize() // 填满所有可用空间
    )
}

// 从 raw 资源文件夹中读取文本内容
fun loadTextFromRawResource(context: Context, resourceId: Int): String {
    // use closes the reader, and with it the raw stream, even if readText throws; bufferedReader
    // decodes as UTF-8 by default, and an unknown id throws Resources.NotFoundException.
    return context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
}
