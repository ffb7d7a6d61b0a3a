/*
 * Compose screen that creates a new time capsule or edits an existing one. The capsule is kept in
 * local state and replaced by a copy on every field edit, and the image list is held in a separate
 * state list. When the capsule has an id, the stored version is fetched through the view model. A
 * derived flag decides when submit is allowed. Submit checks the network and the receive time,
 * copies the image urls into the capsule, and saves it; it then leaves the screen on success, or
 * shows the error and re-enables submit on failure.
 */
package com.dorvevel.love.screen.capsule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.CapsuleEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.calendar.DialogDateSelectView
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.text.HeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.dateStringToSeconds
import com.dorvevel.love.util.datetimeToString
import com.dorvevel.love.util.toEpochSecond
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The view model is taken from the CapsuleIndex back stack entry, so this screen shares that
 * instance with the index route, and the CapsuleIndex entry must already be on the back stack.
 */
@Composable
fun CapsuleCreate(
    capsule: CapsuleEntity,
    viewModel: CapsuleViewModel = hiltViewModel(LocalGlobalNavController.current
        .getBackStackEntry(Screen.CapsuleIndex))
) {
    // Edits store a new copy of the capsule instead of mutating it, so each change is a state
    // write that recomposes the screen and reruns enableSubmit.
    val post = remember { mutableStateOf(capsule) }
    val imageList = remember { mutableStateListOf<ImageData>() }

    // Keyed on Unit, so it runs once when the screen enters composition; a blank id means a new
    // capsule with nothing to load.
    LaunchedEffect(Unit) {
        if (capsule.id.isBlank()) {
            return@LaunchedEffect
        }
        post.value = viewModel.getById(post.value.id)

        // Appends to imageList, which may already hold images added through the uploader.
        post.value.images.forEach {
            imageList.add(ImageData(url = it))
        }
    }

    val showDatePicker = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val saveResult = remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // Re-evaluated whenever imageList, post or saveResult changes; because saveResult must be
    // Waiting, the button stays disabled while a save is Loading and after Success, which blocks
    // double submission.
    val enableSubmit = remember {
        derivedStateOf {
            // 有图片地址为空时不可提交
            if (imageList.isNotEmpty() && imageList.any { it.url.isBlank() }) {
                return@derivedStateOf false
            }

            return@derivedStateOf !post.value.content.isBlank() &&
                    !post.value.location.isBlank() &&
                    post.value.receiveTime > 0L &&
                    saveResult.value is ViewResult.Waiting
        }
    }

    val navController = LocalGlobalNavController.current
    val network = LocalNetworkStatus.current

    // A blank id marks a new capsule, and the same test picks the create or edit wording.
    val title = if (post.value.id.isBlank()) "新建时光胶囊" else "修改时光胶囊"

    Column(
        modifier = Modifier.imePadding(),
        verticalArrangement = Arrangement.Top
    ) {
        Header(title) {
            TextButton(
                onClick = {
                    coroutineScope.launch {
                        // network is the value read at the last composition, not rechecked at
                        // click time.
                        if (network is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }

                        // receiveTime is in seconds and must be at least 86400 s past now, e.g.
                        // with now at 1,000,000 a value of 1,080,000 is rejected because it needs
                        // 1,086,400 or more.
                        if (post.value.receiveTime < System.currentTimeMillis() / 1000 + 86400) {
                            Toast.show("接收时间最早24小时后")
                            return@launch
                        }

                        // Image urls are written into the capsule only here, right before saving,
                        // in the uploader list's order.
                        post.value = post.value.copy(images = imageList.map { it.url })
                        // Setting Loading makes enableSubmit false until the save returns.
                        saveResult.value = ViewResult.Loading

                        // 提交数据
                        saveResult.value = viewModel.save(post.value)

                        // On success saveResult stays Success, so the button remains disabled
                        // while the screen is popped.
                        if (saveResult.value is ViewResult.Success) {
                            navController.popBackStack()
                        }

                        (saveResult.value as? ViewResult.Failure)?.let {
                            // Resetting to Waiting lets the user edit and submit again after a
                            // failure.
                            Toast.show(it.msg)
                            saveResult.value = ViewResult.Waiting
                        }

                    }
                },
                enabled = enableSubmit.value
            ) {
                Text(
                    text = "提交", color = if (enableSubmit.value) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        Color.Gray
                    }
                    , fontSize = 16.sp
                )
            }
        }

        CustomCard {
            LazyColumn {
                item {
                    CustomTextField(
                        placeholder = "胶囊文字内容",
                        value = post.value.content,
                        maxSize = 500,
                    ) { post.value = post.value.copy(content = it) }
                }

                item {
                    Spacer(modifier = Modifier.height(10.dp))

                    DialogDateSelectView(
                        dateTime = post.value.receiveTime.datetimeToString(),
                        showDialog = showDatePicker,
                        title = "接收日期",
                    ) {
                        val second = it.dateStringToSeconds()
                        // This check measures from today's date through the util helper, while
                        // submit re-checks against the current clock, so a date accepted here can
                        // still be refused on submit.
                        if (second < LocalDate.now().toEpochSecond() + 86400) {
                            Toast.show("日期最早是24小时后")
                            return@DialogDateSelectView
                        }
                        post.value = post.value.copy(
                            receiveTime = it.dateStringToSeconds()
                        )
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(10.dp))

                    HeaderTextField(
                        placeholder = "坐标",
                        value = post.value.location,
                        maxSize = 15,
                    ) { post.value = post.value.copy(location = it) }
                }

                item {
                    Spacer(modifier = Modifier.height(10.dp))

                    // The uploader receives the same state list, so its changes feed both
                    // enableSubmit and the urls saved on submit.
                    ImageConditionUploader(imageList, 3)

                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
