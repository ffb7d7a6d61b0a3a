/*
 * A Compose screen that creates a category-3 "hole" post, or edits one, from a title, required
 * content, up to three images and a required choice of whether the partner can see it. When an id
 * is passed, a one-time effect loads that entry through the view model and fills the form state. A
 * derived flag enables the submit button only when every image has a url, a visibility is picked,
 * content is not blank and no save is running. Submitting checks the network, marks the save as
 * Loading and calls save; success pops back, and failure shows the message and re-enables the
 * form.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.dorvevel.data.dto.discover.HoleDataDTO
import com.dorvevel.data.entity.HoleData
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.text.HeaderTextField
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * The view model comes from the Home back-stack entry, not from this screen, so it is shared with
 * that entry; getBackStackEntry throws if Home is not on the back stack.
 */
@Composable
fun HoleCreate(
    id: String? = null, viewModel: DiscoverViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(Screen.Home)
    )
) {

    // The DTO is replaced by copy on every edit, so each change is a new state value that triggers
    // recomposition.
    var record by remember { mutableStateOf(HoleDataDTO()) }
    val imageUris = remember { mutableStateListOf<ImageData>() }
    // Option 0 is labelled visible and 1 not visible; limit starts at -1, meaning nothing chosen,
    // which keeps submit disabled until a radio button is tapped.
    val limitChoice = listOf(0, 1)
    var limit by remember { mutableIntStateOf(-1) }

    // Keyed on Unit, so it runs once when the screen enters composition; new posts (null id) and
    // ids that getById cannot find leave the form empty.
    LaunchedEffect(Unit) {
        id ?: return@LaunchedEffect
        val discover = viewModel.getById(id) ?: return@LaunchedEffect
        // Only category 3 entries fill the form; for those, content is cast to HoleData.
        if (discover.category == 3) {
            val data = discover.content as HoleData
            record = HoleDataDTO(data.title, data.content, data.images)
            limit = discover.limit
            // Loaded images get non-blank urls, so they count as finished uploads in the submit
            // check.
            data.images.forEach {
                imageUris.add(ImageData(url = it))
            }

        }
    }

    // Waiting means idle, Loading means a save is running, and afterwards it holds the save
    // result.
    var pending: ViewResult<Unit> by remember {
        mutableStateOf(
            ViewResult.Waiting
        )
    }

    // 条件
    val edit by remember {
        // Recomputed whenever imageUris, limit, record or pending changes. Example: limit 0,
        // content "hi" and one image whose url is still blank gives false.
        derivedStateOf {
            // 是否有待处理的图片
            if (imageUris.any { it.url.isBlank() }) {
                return@derivedStateOf false
            }
            // 需要关联展示
            limit != -1 &&
                    // 内容不为空
                    !record.content.isBlank() &&
                    // 等待结果
                    pending is ViewResult.Waiting
        }
    }

    val coroutine = rememberCoroutineScope()

    val status = LocalNetworkStatus.current
    val controller = LocalGlobalNavController.current
    Column(
        Modifier.imePadding(), verticalArrangement = Arrangement.Top
    ) {
        Header(title = if (id == null) "新建树洞" else "修改树洞") {
            TextButton(enabled = edit, onClick = {
                coroutine.launch {
                    // The status is the value read at the last composition, checked when the
                    // coroutine runs.
                    if (status is NetworkStatus.Unavailable) {
                        Toast.showNetError()
                        return@launch
                    }
                    // Loading makes edit false, which disables the button and blocks a second
                    // submit while save suspends.
                    pending = ViewResult.Loading
                    // The saved image list is the current uploader urls in list order, replacing
                    // the urls loaded for editing.
                    val temp = record.copy(images = imageUris.map { it.url })
                    pending = viewModel.save(DiscoverDTO(id, 3, temp, limit))
                    // On success pending stays Success, so the button stays disabled while the
                    // screen is popped.
                    if (pending is ViewResult.Success) {
                        controller.popBackStack()
                        Toast.show("${if (id == null) "新建" else "修改"}成功,请耐心等待审核")
                    } else if (pending is ViewResult.Failure) {
                        Toast.show((pending as ViewResult.Failure).msg)
                        // Resetting to Waiting lets the user correct the form and submit again.
                        pending = ViewResult.Waiting
                    }
                }
            }) {
                Text(
                    "提交", color = if (edit) MaterialTheme.colorScheme.primary else Color.Gray
                )
            }
        }
        CustomCard {
            LazyColumn {
                item {
                    // The title is optional, limited to 20 characters.
                    HeaderTextField(
                        record.title,
                        placeholder = "标题(非必填)",
                        maxSize = 20,
                        onValueChange = { record = record.copy(title = it) })
                }
                item {
                    // Content is the only text field the submit check requires.
                    CustomTextField(500, value = record.content, onValueChange = {
                        record = record.copy(content = it)
                    }, placeholder = "匿名写下小秘密,发泄心中的情绪")
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    // The uploader adds to and changes imageUris directly, with at most 3 images.
                    ImageConditionUploader(imageUris, maxSize = 3, prefix = "discover")
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    Column(
                        Modifier
                            .background(
                                Color.Blue.copy(0.1f), RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 10.dp)
                    ) {
                        Text(
                            "对恋人是否可见(必选)", fontSize = 12.sp, fontWeight = FontWeight.Light
                        )
                        Row(
                            Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start
                        ) {
                            // Each button is selected when its option equals limit; tapping it
                            // stores 0 or 1, which satisfies the limit != -1 check.
                            limitChoice.forEach {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    RadioButton(
                                        selected = it == limit, onClick = { limit = it })
                                    // Only 0 is labelled visible; any other option is labelled not
                                    // visible.
                                    Text(if (it == 0) "可见" else "不可见")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
