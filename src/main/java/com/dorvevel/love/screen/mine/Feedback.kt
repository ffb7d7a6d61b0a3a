/*
 * Shows a feedback form with a text description and an image uploader, and submits both through
 * the view model. The text and the shared image list feed the enableSave state, which gates the
 * header submit button. Submitting sets result to Loading, sends the text and image urls via
 * model.feedback, then reads the returned result. On success it shows a toast and pops back; on
 * failure it shows the message and resets the form so the user can retry. The default model comes
 * from the Home back stack entry, so this screen shares that destination's instance.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.rememberCoroutineScope
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.feedback.FeedbackDTO
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * 反馈问题界面
 */
@Composable
fun Feedback(model: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))) {
    val controller = LocalGlobalNavController.current
    var content by remember { mutableStateOf("") }
    val imageUris = remember { mutableStateListOf<ImageData>() }
    // Starting at Waiting matters because enableSave requires Waiting, so any other state disables
    // the submit button.
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    val enableSave by remember {
        derivedStateOf {
            // Saving stays disabled while any image has no uploaded url yet
            if (imageUris.isNotEmpty() && imageUris.any { it.url.isBlank() }) {
                false
            } else {
                // For example, with no images, "  " gives false and "crash" gives true, but only
                // while result is still Waiting.
                content.isNotBlank() && result is ViewResult.Waiting
            }
        }
    }
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        Header(title = "问题反馈") {
            TextButton(
                onClick = {
                    scope.launch {
                        // Setting Loading before the suspending call disables the button at once,
                        // so repeated taps cannot send duplicate submissions.
                        result = ViewResult.Loading
                        // Urls are read when the button is clicked; the enableSave guard means
                        // none of them is blank at that point.
                        val urls = imageUris.map { it.url }
                        result = model.feedback(FeedbackDTO(content, urls))
                        if (result is ViewResult.Success) {
                            Toast.show("问题反馈成功")
                            // After success, result stays non-Waiting, so the button remains
                            // disabled while the screen is being popped.
                            controller.popBackStack()
                        }
                        if (result is ViewResult.Failure) {
                            val msg = (result as ViewResult.Failure).msg
                            Toast.show(msg)
                            // Resetting to Waiting re-enables the button, and the entered text and
                            // images are kept for another attempt.
                            result = ViewResult.Waiting
                        }
                    }
                },
                enabled = enableSave
            ) {
                Text(
                    text = "提交",
                    color = if (enableSave) MaterialTheme.colorScheme.primary else Color.Gray,
                    fontSize = 16.sp
                )
            }
        }
        CustomCard {
            LazyColumn {
                item {
                    CustomTextField(
                        maxSize = 500,
                        placeholder = "问题描述 (请尽量详细,以便快速定位问题,问题反馈成功后请保持登录手机号畅通)",
                        value = content,
                        onValueChange = {
                            content = it
                        }
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // The same state list instance is passed in, so changes made through it
                    // recompute enableSave and are what the submit handler sends.
                    ImageConditionUploader(imageUris, maxSize = 6, prefix = "feedback")
                }
            }
        }
    }
}
