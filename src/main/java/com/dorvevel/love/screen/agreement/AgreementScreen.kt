/*
 * Shows a consent dialog as soon as this screen is composed. The dialog holds an introductory
 * paragraph with two tappable titles, a note, and two buttons. One state flag, showDialog,
 * controls whether the dialog is drawn at all. Tapping either title hides the dialog and navigates
 * to the matching screen. "不同意" finishes the host Activity. "同意" hides the dialog and calls
 * viewModel.setAgreement in a coroutine.
 */
package com.dorvevel.love.screen.agreement

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun AgreementScreen(
    viewModel: AgreementViewModel = hiltViewModel()
) {
    // Only the disagree button uses this context, which it casts to Activity.
    val context = LocalContext.current
    val navController = LocalGlobalNavController.current
    val coroutineScope = rememberCoroutineScope()
    // Starts true, so the dialog appears on first composition. Each link tap and the agree button
    // set it to false, which removes the whole dialog from composition.
    var showDialog by remember { mutableStateOf(true) }
    // The Unit key never changes, so this runs once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        showDialog = true
    }
    // The tags "clickable_1" and "clickable_2" pushed here are the same strings the onClick
    // handler looks up. Renaming one means changing both places.
    val annotatedString = buildAnnotatedString {
        append("欢迎使用甜心记APP,我们非常重视您的个人信息和隐私保护。在您使用甜心记APP服务之前,请仔细阅读")

        // 添加可点击的文本
        pushStringAnnotation(tag = "clickable_1", annotation = "clickable_1")
        withStyle(style = SpanStyle(color = Color(0xFF0D87EA))) {
            append("《隐私政策》")
        }
        // pop() closes the annotation range, so the connector text appended next is not part of
        // the clickable span. withStyle already ends its own style.
        pop()
        append("和")

        pushStringAnnotation(tag = "clickable_2", annotation = "clickable_2")
        withStyle(style = SpanStyle(color = Color(0xFF0D87EA))) {
            append("《用户协议》")
        }
        pop()
        append("我们将按照您同意的条款使用您的个人信息,以便为您提供服务。")
    }
    if (showDialog) {
        // The empty dismiss handler means back presses and taps outside never close the dialog.
        // Only a link or a button can close it.
        Dialog(onDismissRequest = {}) {
            Surface(
                shape = MaterialTheme.shapes.medium
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp)
                ) {

                    Text(
                        text = "温馨提醒", modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
                    )

                    // The click offset is a character index. Querying with start and end both set
                    // to that offset returns only the annotations whose range covers the tapped
                    // character. A tap inside the privacy title matches only clickable_1. A tap on
                    // the plain leading sentence matches neither tag, so nothing happens.
                    ClickableText(
                        text = annotatedString,
                        style = TextStyle(fontSize = 16.sp, lineHeight = 30.sp),
                        onClick = { offset ->
                            // 检查点击的位置
                            val annotation_1 = annotatedString.getStringAnnotations(
                                tag = "clickable_1",
                                start = offset,
                                end = offset
                            ).firstOrNull()
                            if (annotation_1 != null) {
                                // The flag is cleared before navigating, so the dialog is not
                                // drawn over the policy screen.
                                showDialog = false
                                navController.navigateTo(Screen.Privacy)
                            }
                            val annotation_2 = annotatedString.getStringAnnotations(
                                tag = "clickable_2",
                                start = offset,
                                end = offset
                            ).firstOrNull()
                            if (annotation_2 != null) {
                                showDialog = false
                                // The second span routes to Screen.Agreement, just as the first
                                // routes to Screen.Privacy.
                                navController.navigateTo(Screen.Agreement)
                            }
                        }
                    )

                    Text(
                        text = "如您同意此政策,请点击\"同意\"并开始使用我们的产品和服务，我们将尽全力保护您的个人信息安全",
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(), horizontalArrangement = Arrangement.Center
                    ) {
                        // If the context is not an Activity, the as? cast yields null and the tap
                        // does nothing.
                        Button(
                            onClick = {
                                (context as? Activity)?.finish()
                            },
                            modifier = Modifier.width(110.dp),
                            colors = ButtonDefaults.buttonColors().copy(
                                containerColor = Color.LightGray
                            )
                        ) {
                            Text(text = "不同意")
                        }

                        Spacer(Modifier.width(20.dp))

                        Button(
                            onClick = {
                                if (showDialog) {
                                    showDialog = false
                                    // rememberCoroutineScope is tied to this composition, so this
                                    // coroutine is cancelled if the screen leaves composition
                                    // before setAgreement returns.
                                    coroutineScope.launch {
                                        viewModel.setAgreement()
                                    }
                                }
                            },
                            modifier = Modifier.width(110.dp),
                            colors = ButtonDefaults.buttonColors().copy(
                                containerColor = Color(0xFF0D87EA)
                            )
                        ) {
                            Text(text = "同意")
                        }
                    }
                }
            }
        }
    }
}
