/*
 * Shows a form for creating or editing one wish record, with its text, a date and up to three
 * images, and saves it through the view model. The record starts as a copy of the given entity
 * with today's date; when the entity has an id, the stored record is loaded and replaces it.
 * Images are kept in a separate list and only copied into the record when the user submits. A
 * single result state moves from Waiting to Loading and then to the save's outcome. That state
 * blocks repeated submits, closes the screen on success and shows the error on failure.
 */
package com.dorvevel.love.screen.wish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import com.dorvevel.data.entity.WishRecordEntity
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
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The view model is taken from the WishIndex back stack entry, so this screen shares that screen's
 * instance instead of creating its own.
 */
@Composable
fun WishRecordCreate(
    entity: WishRecordEntity,
    model: WishViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.WishIndex))
) {
    // For a new record the date defaults to today; when editing, the loaded record later replaces
    // it, including its date.
    var record by remember { mutableStateOf(entity.copy(date = LocalDate.now().toEpochSecond())) }
    val imageUris = remember { mutableStateListOf<ImageData>() }
    val showCalendarDialog = remember { mutableStateOf(false) }
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // Saving stays disabled while any selected image has no url yet
    val enableSave by remember { derivedStateOf { if (imageUris.isNotEmpty() && imageUris.any { it.url.isBlank() }) false else record.content.isNotBlank() && record.date > 0 } }
    LaunchedEffect(Unit) {
        // A blank id means a new record, so there is nothing to load.
        if (entity.id.isBlank()) return@LaunchedEffect
        record = model.getRecordById(entity.id)
        // Each stored url becomes an ImageData entry, so the uploader shows the existing images.
        record.images.map { imageUris.add(ImageData(url = it)) }
    }
    val scope = rememberCoroutineScope()
    val networkStatus = LocalNetworkStatus.current
    val navController = LocalGlobalNavController.current
    Column(verticalArrangement = Arrangement.Top) {
        // The header title depends only on whether the entity has an id, which marks create versus
        // edit.
        Header(if (entity.id.isBlank()) "新建实现过程" else "修改实现过程") {
            TextButton(onClick = {
                scope.launch {
                    // Ignores taps while a save is still running, alongside the disabled button.
                    if (result is ViewResult.Loading) return@launch
                    if (networkStatus is NetworkStatus.Unavailable) {
                        Toast.showNetError()
                        return@launch
                    }
                    // The uploader edits imageUris, not the record, so the current urls must be
                    // copied in before saving.
                    record = record.copy(images = imageUris.map { it.url })
                    // Setting Loading first disables the button until saveRecord returns.
                    result = ViewResult.Loading
                    result = model.saveRecord(record)
                    if (result is ViewResult.Success) navController.popBackStack()
                    if (result is ViewResult.Failure) {
                        Toast.show((result as ViewResult.Failure).msg)
                        // Resetting to Waiting lets the user submit again after the error toast.
                        result = ViewResult.Waiting
                    }
                }
            }, enabled = enableSave && result !is ViewResult.Loading) { Text("提交", color = if (enableSave) MaterialTheme.colorScheme.primary else Color.Gray, fontSize = 16.sp) }
        }
        CustomCard {
            LazyColumn {
                item {
                    CustomTextField(
                        value = record.content,
                        placeholder = "记录心愿历程,期待更多愿望实现",
                        maxSize = 500
                    ) { record = record.copy(content = it) }
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    // The dialog's visibility state is passed in so the calendar component can
                    // open and close it itself.
                    TextFieldDialogCalendar(
                        showCalendarDialog = showCalendarDialog,
                        date = record.date,
                    ) { record = record.copy(date = it) }
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    // The uploader shares the same image list that enableSave watches and that is
                    // saved on submit.
                    ImageConditionUploader(imageUris, maxSize = 3)
                }
            }
        }
    }
}
