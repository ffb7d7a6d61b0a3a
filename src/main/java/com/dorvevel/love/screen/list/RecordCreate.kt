/*
 * Shows a screen for creating or editing a list record. It keeps a working copy of the record and
 * a list of images in Compose state. When the passed record has an id, it loads the stored record
 * and its image URLs once. The submit button is enabled only when the content, date and listId are
 * filled in and no image URL is blank. On submit it checks the network status, sends the copy with
 * the current image URLs to the ViewModel, then goes back on success or shows a toast on failure.
 */
package com.dorvevel.love.screen.list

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
import com.dorvevel.data.entity.ListRecordEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.calendar.TextFieldDialogCalendar
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.toEpochSecond
import kotlinx.coroutines.launch
import java.time.LocalDate

@Composable
fun ListRecordCreate(
    record: ListRecordEntity,
    viewModel: ListViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    // The date starts as today in epoch seconds, replacing the date of the passed record; when
    // editing, the loaded record replaces it again.
    val state = remember {
        mutableStateOf(record.copy(date = LocalDate.now().toEpochSecond()))
    }

    val list = remember { mutableStateListOf<ImageData>() }
    // Editing an existing record: load it and its images
    LaunchedEffect(Unit) {
        // A blank id means a new record, so there is nothing to load; the Unit key makes this run
        // only once per entry into composition.
        if (record.id.isBlank()) return@LaunchedEffect
        // This replaces the whole working copy, including the default date set above.
        state.value = viewModel.getRecordById(state.value.id)
        state.value.images.forEach { url ->
            list.add(ImageData(url = url))
        }
    }

    // Waiting is the idle state, and Loading keeps the submit button disabled while a request is
    // in flight.
    val result = remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    val coroutine = rememberCoroutineScope()
    // Any image with a blank URL blocks saving. For example, with two images where one URL is
    // blank, the result is false even with valid content. With no images, content "a", date > 0
    // and listId "x", it is true.
    val enableSave = remember {
        derivedStateOf {
            if (list.isNotEmpty() && list.any { it.url.isBlank() }) {
                false
            } else {
                state.value.content.isNotBlank()
                        && state.value.date > 0L
                        && state.value.listId.isNotBlank()
            }
        }
    }

    // 选择日期弹框
    val showCalendarDialog = remember { mutableStateOf(false) }

    val status = LocalNetworkStatus.current
    val controller = LocalGlobalNavController.current

    Column(Modifier.imePadding()) {
        Header(if (state.value.id.isBlank()) "新建清单记录" else "修改清单记录") {
            TextButton(
                onClick = {
                    coroutine.launch {
                        // The status was read during composition and is checked only when the
                        // button is clicked.
                        if (status is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }
                        result.value = ViewResult.Loading
                        result.value =
                            viewModel.create(state.value.copy(images = list.map { it.url }))

                        if (result.value is ViewResult.Success) {
                            controller.popBackStack()
                        }
                        val failure = result.value
                        if (failure is ViewResult.Failure) {
                            Toast.show(failure.msg)
                            // Resetting to Waiting enables the button again so the user can retry.
                            result.value = ViewResult.Waiting
                        }
                    }
                },
                enabled = enableSave.value && result.value !is ViewResult.Loading,
            ) {
                Text(
                    text = "提交",
                    color = if (enableSave.value) MaterialTheme.colorScheme.primary else Color.Gray,
                    fontSize = 16.sp
                )
            }
        }
        CustomCard {
            LazyColumn {
                item {
                    CustomTextField(
                        maxSize = 200,
                        placeholder = "清单完成内容记录",
                        value = state.value.content,
                        onValueChange = { state.value = state.value.copy(content = it) }
                    )
                }
                item {
                    // The picked date, in epoch seconds, is written back into the working copy.
                    TextFieldDialogCalendar(showCalendarDialog, state.value.date) {
                        state.value = state.value.copy(date = it)
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // The uploader gets the same list that enableSave and submit read.
                    ImageConditionUploader(
                        imageUris = list,
                        maxSize = 9
                    )
                }
            }
        }
    }
}
