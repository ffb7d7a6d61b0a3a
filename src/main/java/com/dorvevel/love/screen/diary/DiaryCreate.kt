/*
 * Composable screen for creating a new diary entry or editing an existing one, saved through the
 * view model scoped to the Screen.DiaryIndex back stack entry. The draft lives in three remembered
 * states: the diary copy, the image list and the save result; enableSave is derived from all
 * three. When the entity has an id, a one-time effect loads the stored entry and its image urls.
 * Submitting checks the network, saves the draft with the current image urls, and then pops back
 * on success or shows a toast on failure.
 */
package com.dorvevel.love.screen.diary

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.DiaryEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.calendar.TextFieldDialogCalendar
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.toEpochSecond
import java.time.LocalDate
import kotlinx.coroutines.launch

@Composable
fun DiaryCreate(
    entity: DiaryEntity,
    viewModel: DiaryViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.DiaryIndex)),
) {
    val navController = LocalGlobalNavController.current
    var diary by remember {
        // New drafts start dated today; for an existing entry this date is replaced when the
        // stored entry loads.
        mutableStateOf(entity.copy(date = LocalDate.now().toEpochSecond()))
    }
    val imageUris = remember { mutableStateListOf<ImageData>() }
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }

    val showCalendarDialog = remember { mutableStateOf(false) }

    // Saving is allowed only when every image has finished uploading, there is content and no save is running
    val enableSave by remember {
        derivedStateOf {
            // With two images where one url is still blank, this returns false; an empty list
            // skips to the content check.
            if (imageUris.isNotEmpty() && imageUris.any { it.url.isBlank() }) {
                false
            } else {
                // Requiring Waiting keeps the button disabled during Loading and after Success,
                // which blocks a second submit while a save is running.
                !diary.content.isBlank() && result is ViewResult.Waiting
            }
        }
    }

    LaunchedEffect(Unit) {
        // A blank id means a new entry, so there is nothing to fetch.
        if (entity.id.isBlank()) return@LaunchedEffect
        diary = viewModel.getById(entity.id)
        // The loaded urls seed the shared image list, which the uploader and the save both read.
        diary.images.forEach { url ->
            imageUris.add(ImageData(url = url))
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val networkStatus = LocalNetworkStatus.current
    // The same blank-id test that skips loading also picks the header title.
    val title = if (entity.id.isBlank()) "新建日记" else "修改日记"
    Column(modifier = Modifier.imePadding(), verticalArrangement = Arrangement.Top) {

        //Header
        Header(title) {
            TextButton(onClick = {
                coroutineScope.launch {
                    //处理网络状态
                    if (networkStatus is NetworkStatus.Unavailable) {
                        // Returning before Loading is set leaves result at Waiting, so the button
                        // stays usable after the network returns.
                        Toast.showNetError()
                        return@launch
                    }

                    //修改加载状态
                    result = ViewResult.Loading
                    //插入数据
                    result = viewModel.save(diary.copy(images = imageUris.map { it.url }))
                    //处理成功响应
                    if (result is ViewResult.Success) {
                        // Popping only on Success keeps the draft on screen after a failure, so it
                        // can be retried.
                        navController.popBackStack()
                    }
                    //处理失败情况
                    if (result is ViewResult.Failure) {
                        // The failure message is shown, and result is reset to Waiting so that
                        // enableSave can turn true again.
                        Toast.show((result as ViewResult.Failure).msg)
                        //重置正在插入的状态
                        result = ViewResult.Waiting
                    }
                }
            }, enabled = enableSave) {
                Text("提交", fontSize = 16.sp, color = if (enableSave) MaterialTheme.colorScheme.primary else Color.Gray)
            }
        }

        CustomCard {
            val maxLine = 500
            LazyColumn {
                //内容
                item {
                    CustomTextField(
                        maxSize = maxLine,
                        placeholder = "私人日记仅仅自己可见,记录恋爱心情",
                        value = diary.content
                    ) {
                        // Each edit replaces the whole diary copy, which is what makes enableSave
                        // recompute.
                        diary = diary.copy(content = it)
                    }
                }
                //日期
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // The dialog flag is passed as the state object itself, so the calendar
                    // component can open and close it.
                    TextFieldDialogCalendar(showCalendarDialog = showCalendarDialog, diary.date) {
                        diary = diary.copy(date = it)
                    }
                }
                //图片上传
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // The uploader gets the same state list, so its changes flow into enableSave
                    // and into the urls sent on save.
                    ImageConditionUploader(imageUris, 6)
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
