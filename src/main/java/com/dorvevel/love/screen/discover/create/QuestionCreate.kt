/*
 * Composable screen that creates a new question entry, or edits an existing one when an id is
 * given, and saves it through DiscoverViewModel. For an edit, a one-time effect loads the entry
 * and fills the text state, the image list and the visibility choice. The header's submit button
 * is enabled by a derived state built from the title, the images and the save state. Pressing it
 * builds a category 1 DiscoverDTO from those same values. On success the screen pops itself; on
 * failure the save state returns to Waiting so the user can retry.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.discover.DiscoverDTO
import com.dorvevel.data.dto.discover.QuestionDataDTO
import com.dorvevel.data.entity.QuestionData
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun QuestionCreate(id: String? = null, viewModel: DiscoverViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))) {
    // Holds the title and content being edited; its images field is replaced by imagesUrls when
    // the entry is submitted, so loaded images are only used to seed that list.
    val state = remember { mutableStateOf(QuestionDataDTO()) }
    val imagesUrls = remember {
        mutableStateListOf<ImageData>()
    }
    // The two visibility options: 0 shows the first radio label and 1 the second, as chosen in the
    // label text further down.
    val limits = listOf(0, 1)
    var limit by remember {
        mutableIntStateOf(0)
    }
    // Keyed on Unit, so it runs once when the screen enters composition; a different id passed
    // later does not trigger a reload.
    LaunchedEffect(Unit) {
        if (id == null) return@LaunchedEffect
        val discover = viewModel.getById(id)
        // Only question entries (category 1) are loaded for editing
        if (discover==null||discover.category!=1) return@LaunchedEffect
        // The cast assumes that category 1 entries carry QuestionData; any other content type
        // would throw here.
        val data = discover.content as QuestionData
        state.value = QuestionDataDTO(
            title = data.title,
            content = data.content,
            images = data.images

        )
        limit=discover.limit
        // Urls are appended without clearing the list first, so this relies on the list being
        // empty when the effect runs; each url becomes its own ImageData.
        data.images.forEach {
            imagesUrls.add(ImageData(url = it))
        }
    }

    // Waiting means idle. Because submitEnable requires Waiting, the button is disabled while a
    // save is Loading and stays disabled after Success.
    val saveState = remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    val submitEnable by remember {
        derivedStateOf {
            (imagesUrls.isEmpty() || imagesUrls.all { it.url.isNotBlank() }) && state.value.title.isNotBlank() && saveState.value is ViewResult.Waiting
        }
    }
    val lifecycleScope = rememberCoroutineScope()
    val networkStatus = LocalNetworkStatus.current
    val globalNavController = LocalGlobalNavController.current
    val title = if (id== null) "新建提问" else "修改提问"
    Column(modifier = Modifier.imePadding()) {
        Header(title, actions = {
            TextButton(
                enabled = submitEnable, onClick = {
                    lifecycleScope.launch {
                        // The network status is captured at composition time; when offline, a
                        // toast is shown and saveState stays Waiting, so the button remains
                        // usable.
                        if (networkStatus is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }
                        saveState.value = ViewResult.Loading
                        val discoverDTO = DiscoverDTO(
                            id,
                            category = 1,
                            data = state.value.copy(images = imagesUrls.map { it.url }),
                            limit = limit
                        )
                        // save suspends, and its result replaces Loading; only Success and Failure
                        // are handled below.
                        saveState.value = viewModel.save(discoverDTO)
                        if (saveState.value is ViewResult.Success) {
                            globalNavController.popBackStack()
                            Toast.show("${if(id==null) "新建" else "修改"}成功,请耐心等待审核")
                        }
                        if (saveState.value is ViewResult.Failure) {
                            Toast.show((saveState.value as ViewResult.Failure).msg)
                            // Resetting to Waiting re-enables the button for a retry.
                            saveState.value = ViewResult.Waiting
                        }
                    }

                }) {
                val textColor = if (submitEnable) MaterialTheme.colorScheme.primary else Color.Gray

                Text("提交", color = textColor)
            }
        })
        CustomCard() {
            LazyColumn() {
                item {
                    CustomTextField(
                        40,
                        2,
                        "标题(请以问号结尾)",
                        state.value.title
                    ) {
                        state.value = state.value.copy(title = it)
                    }

                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    CustomTextField(500, 5, "问题描述(非必填)", state.value.content) {
                        state.value = state.value.copy(content = it)
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))

                    // The uploader receives the same list that submitEnable and the submit handler
                    // read, so its changes flow straight into both.
                    ImageConditionUploader(imagesUrls, 3, "discover")
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))

                    Column(
                        modifier = Modifier
                            .background(Color.Blue.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                            .padding(horizontal = 10.dp)
                    ) {
                        Text("对恋人是否可见(必选)", fontSize = 12.sp, fontWeight = FontWeight.Light)
                        Row(modifier = Modifier.fillMaxWidth()) {
                            limits.forEach {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Tapping an option writes limit directly; the same variable
                                    // is also overwritten by the loaded entry's limit when
                                    // editing.
                                    RadioButton(selected = it == limit, onClick = {limit=it})
                                    Text(if (it==0) "可见" else "不可见")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
