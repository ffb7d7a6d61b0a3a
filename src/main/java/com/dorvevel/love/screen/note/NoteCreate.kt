/*
 * Shows a form for creating or editing a reminder note and saves it through the view model. The
 * screen edits a local copy of the note in `noteState` and keeps its images in `imageUris`. When
 * the note has an id, the stored version and its image URLs are loaded once, replacing the copy it
 * was given. Saving merges the image URLs into the note, calls `viewModel.save`, and tracks
 * progress in `result`, which also gates the submit button.
 */
package com.dorvevel.love.screen.note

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
import com.dorvevel.data.entity.NoteEntity
import com.dorvevel.data.util.DateUtil
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.calendar.DialogDateSelectView
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.dateStringToSeconds
import com.dorvevel.love.util.datetimeToString
import java.time.Instant
import kotlinx.coroutines.launch

/**
 * The default view model comes from the NoteIndex back stack entry, so this screen shares the same
 * instance with that destination and needs it on the back stack.
 */
@Composable
fun NoteCreate(
    note: NoteEntity,
    viewModel: NoteViewModel = hiltViewModel(
        LocalGlobalNavController.current
            .getBackStackEntry(Screen.NoteIndex)
    ),

) {
    var noteState by remember { mutableStateOf(note) }
    val imageUris = remember { mutableStateListOf<ImageData>() }
    // The `Unit` key makes this run once when the screen enters composition. A blank id means a
    // new note, so there is nothing to load.
    LaunchedEffect(Unit) {
        if (note.id.isBlank()) {
            return@LaunchedEffect
        }
        noteState = viewModel.getById(noteState.id)
        // Stored image URLs are appended to the list, so the uploader starts with the note's
        // existing pictures.
        noteState.images.forEach {
            imageUris.add(ImageData(url = it))
        }
    }
    val showCalendarDialog = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // This derived state re-evaluates whenever `imageUris`, `noteState` or `result` change. Any
    // image with a blank url turns it false.
    val enableSave by remember {
        derivedStateOf {
            if (imageUris.isNotEmpty()) {
                imageUris.forEach {
                    if (it.url.isBlank()) {
                        return@derivedStateOf false
                    }
                }
            }
            // Saving needs non-blank content and a positive expiration. `result` must also be
            // `Waiting`, so the button stays off while a save is running or after it succeeds.
            noteState.content.isNotBlank() && noteState.expiration > 0 &&
                    result is ViewResult.Waiting
        }
    }
    // Default the reminder time to tomorrow
    if (noteState.expiration == 0.toLong()) {
        // This runs during composition but only while expiration is 0. After the copy stores a
        // nonzero value, later recompositions skip it.
        val tmp = DateUtil.tomorrowDateTime
        tmp.substring(0, tmp.length - 2)
        noteState =
            noteState.copy(expiration = tmp.dateStringToSeconds())
    }


    val status = LocalNetworkStatus.current
    val controller = LocalGlobalNavController.current
    // A blank id marks a new note, so the header reads "新建提醒" instead of "修改提醒".
    val title = if (noteState.id.isBlank()) "新建提醒" else "修改提醒"

    Column(
        modifier = Modifier.imePadding(),
        verticalArrangement = Arrangement.Top,

        ) {
        Header(title = title) {
            TextButton(
                onClick = {
                    scope.launch {
                        // The check uses the network status read at the last composition.
                        if (status is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }
                        // `Loading` makes `enableSave` false at once, which blocks a second tap
                        // while the save runs.
                        result = ViewResult.Loading
                        // Image URLs are written in the list's current order, replacing whatever
                        // images the note copy held.
                        val note = noteState.copy(images = imageUris.map { it.url })
                        result = viewModel.save(note)
                        if (result is ViewResult.Success) {

                            controller.popBackStack()
                        }
                        // On failure the message is shown and `result` goes back to `Waiting`,
                        // which re-enables the button. Any other result leaves it disabled.
                        if (result is ViewResult.Failure) {
                            Toast.show((result as ViewResult.Failure).msg)
                            result = ViewResult.Waiting
                        }
                    }

                },
                enabled = enableSave,

                ) {
                Text(
                    text = "提交",
                    color = if (enableSave) MaterialTheme.colorScheme.primary else Color.Gray,
                    fontSize = 16.sp,

                    )
            }
        }

        CustomCard {
            LazyColumn {
                item {
                    CustomTextField(
                        value = noteState.content,
                        placeholder = "写下重要的事情,到期提醒",
                        onValueChange = {
                            noteState =
                                noteState.copy(content = it)
                        },
                        maxSize = 500
                    )
                }
                item {
                    // The stored epoch seconds are formatted back into the string that the date
                    // dialog displays and returns.
                    val valueText = noteState.expiration.datetimeToString()
                    DialogDateSelectView(
                        dateTime = valueText,
                        showDialog = showCalendarDialog,
                        title = "要事日期时间"
                    ) {
                        // Epoch seconds are compared, so a time equal to the current second is
                        // accepted. Only strictly earlier times are rejected.
                        if (it.dateStringToSeconds() < Instant.now().epochSecond) {
                            Toast.show("时间不能小于当前时间")
                        } else {
                            noteState =
                                noteState.copy(expiration = it.dateStringToSeconds())

                        }


                    }
                }


                item {
                    Spacer(modifier = Modifier.height(10.dp))

                    // The uploader works on the same state list, so its changes feed both
                    // `enableSave` and the images sent on save. It allows up to 3 images.
                    ImageConditionUploader(imageUris = imageUris, maxSize = 3)
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }


        }
    }

}
