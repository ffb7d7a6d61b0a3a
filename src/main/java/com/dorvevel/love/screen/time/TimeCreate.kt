/*
 * Shows a form that creates a new time record or edits an existing one, then saves it through the
 * TimeViewModel scoped to the TimeIndex back stack entry. The text, date and location fields live
 * in the time state. Images live in a separate imageUris list for the uploader and are merged into
 * time only on submit. A one-time effect loads the stored record and its image URLs when entity
 * has a non-blank id. The submit button's enabled state is derived from both holders plus result,
 * which moves from Waiting to Loading to the save outcome.
 */
package com.dorvevel.love.screen.time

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
import com.dorvevel.data.entity.TimeEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.calendar.TextFieldDialogCalendar
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.text.HeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.toEpochSecond
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * 时光新建
 * @param entity TimeEntity
 * @param model TimeViewModel
 */
@Composable
fun TimeCreate(
    entity: TimeEntity, model: TimeViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(
            Screen.TimeIndex
        )
    )
) {
    val navController = LocalGlobalNavController.current
    val isNetworkAvailable = LocalNetworkStatus.current

    // Starts from the passed entity with the date set to today in epoch seconds. For an existing
    // record, the load in the effect below replaces the whole object, including this date.
    var time by remember { mutableStateOf(entity.copy(date = LocalDate.now().toEpochSecond())) }
    val imageUris = remember { mutableStateListOf<ImageData>() }

    // Keyed on Unit, so it runs once when the composable enters composition rather than on each
    // recomposition. A blank id means a new record, so nothing is loaded. Stored image strings are
    // wrapped as ImageData so the uploader starts with them.
    LaunchedEffect(key1 = Unit) {
        if (entity.id.isBlank()) return@LaunchedEffect
        time = model.getById(entity.id)
        time.images.forEachIndexed { _, s -> imageUris.add(ImageData(url = s)) }
    }
    // Waiting is the only state that allows saving. Loading and Success both keep the submit
    // button disabled.
    var result by remember {
        mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting)
    }
    val enableSave by remember {
        derivedStateOf {
            // Any image entry whose url is still blank blocks saving, whatever the other fields
            // hold. With no images, this check is skipped.
            if (imageUris.isNotEmpty() && imageUris.any { it.url.isBlank() })
                return@derivedStateOf false
            // Example: filled content and location, today's date (greater than 0) and result
            // Waiting give true. Clearing location, or result becoming Loading, gives false.
            return@derivedStateOf time.content.isNotBlank()
                    && time.location.isNotBlank()
                    && time.date > 0
                    && result is ViewResult.Waiting
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val showCalendarDialog = remember { mutableStateOf(false) }

    val title = if (entity.id.isBlank()) "新建时光记录" else "修改时光记录"

    Column(
        modifier = Modifier.imePadding(),
        verticalArrangement = Arrangement.Top
    ) {
        Header(title = title, actions = {
            TextButton(
                onClick = {
                    coroutineScope.launch {
                        // This is checked before result changes, so a missing network leaves the
                        // form in Waiting and the user can tap again.
                        if (isNetworkAvailable is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }
                        // The uploader works on imageUris, not time, so the URL list is copied
                        // into the entity right before saving.
                        time = time.copy(images = imageUris.map { it.url })
                        // Setting Loading first disables the button through enableSave while
                        // model.save suspends.
                        result = ViewResult.Loading
                        result = model.save(time)
                        // Success keeps result as Success, so the button stays disabled while the
                        // screen is popped. Failure shows the message and returns to Waiting to
                        // allow another try. Any other outcome does nothing.
                        when (result) {
                            is ViewResult.Success -> {
                                navController.popBackStack()
                            }

                            is ViewResult.Failure -> {
                                Toast.show((result as ViewResult.Failure).msg)
                                result = ViewResult.Waiting
                            }

                            else -> {}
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
        })
        CustomCard {
            LazyColumn {
                item {
                    CustomTextField(500, placeholder = "开始记录一段甜甜的回忆吧",
                        value = time.content,
                        onValueChange = { time = time.copy(content = it) })
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // The MutableState itself is passed so the calendar field can open and close
                    // its dialog. The chosen epoch date comes back through onSelect.
                    TextFieldDialogCalendar(
                        showCalendarDialog = showCalendarDialog,
                        date = time.date,
                        onSelect = { time = time.copy(date = it) }
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    HeaderTextField(value = time.location,
                        placeholder = "坐标",
                        maxSize = 15,
                        onValueChange = {
                            time = time.copy(location = it)
                        })
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Receives the same imageUris list that enableSave checks and that the submit
                    // step copies into time.
                    ImageConditionUploader(imageUris = imageUris, 9, prefix = "time")
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
