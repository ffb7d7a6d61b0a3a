/*
 * Create-or-edit screen for a paper note. The passed entity is copied into local state, and the
 * text fields replace that state with edited copies. When the entity has an id, the latest copy is
 * reloaded through the view model and its image urls seed the image list. The submit button is
 * gated by a derived state over the text, the images and the save result. Submitting checks the
 * network, saves the note with the current image urls, then either pops back or shows the error
 * and re-enables submitting.
 */
package com.dorvevel.love.screen.paper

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.PaperEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.TipCustomTextField
import com.dorvevel.love.screen.component.text.TipHeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun PaperCreate(
    entity: PaperEntity,
    model: PaperViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
) {
    val state = remember {
        mutableStateOf(entity)
    }
    // 显示图片
    val list = remember { mutableStateListOf<ImageData>() }

    // Keyed on Unit, so this runs once when the screen enters composition. A blank id means a new
    // note, so the passed entity is kept and the image list stays empty.
    LaunchedEffect(Unit) {
        if (entity.id.isBlank())
            return@LaunchedEffect
        state.value = model.getPaperById(entity.id)
        state.value.images.forEach { value ->
            list.add(ImageData(url = value))
        }
    }

    val controller = LocalGlobalNavController.current
    val scope = rememberCoroutineScope()
    val resultState = remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // Reads the list, the note state and the save result, so it recomputes whenever any of them
    // changes.
    val enableSave by remember {
        derivedStateOf {
            // 图片不为空但存在图片没上传完成
            if (list.isNotEmpty() && list.any { it.url.isBlank() }) {
                return@derivedStateOf false
            }
            // 文本数据为空
            if (state.value.content.isBlank()
                || state.value.darling.isBlank()
                || state.value.signature.isBlank()
                || resultState.value !is ViewResult.Waiting
            ) {
                return@derivedStateOf false
            }
            return@derivedStateOf true
        }
    }
    // This is the network status from the latest composition, which the click handler reads when
    // it runs.
    var isNetwork = LocalNetworkStatus.current
    Column(modifier = Modifier.imePadding(), verticalArrangement = Arrangement.Top) {
        val title = if (entity.id.isBlank()) "新建纸条" else "修改纸条"
        Header(title) {
            TextButton(
                onClick = {
                    scope.launch {
                        if (isNetwork is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }
                        resultState.value = ViewResult.Loading
                        // The saved image list is rebuilt from the current entries, in list order,
                        // replacing the urls loaded at start.
                        val data = state.value.copy(images = list.map { it.url })
                        resultState.value = model.save(data)
                        val result = resultState.value
                        // On success the result stays Success, so the button remains disabled
                        // while the screen leaves.
                        if (result is ViewResult.Success) {
                            // 成功后回退
                            controller.popBackStack()
                        }
                        val failure = resultState.value
                        // A failure shows its message and goes back to Waiting, which lets
                        // enableSave turn true again so the user can retry.
                        if (failure is ViewResult.Failure) {
                            Toast.show(failure.msg)
                            resultState.value = ViewResult.Waiting
                        }
                    }
                }, enabled = enableSave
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
                    Spacer(modifier = Modifier.height(10.dp))
                    TipHeaderTextField("恋人爱称", state.value.darling, "亲爱的", 15, {
                        state.value = state.value.copy(darling = it)
                    })
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    TipCustomTextField(
                        tip = "纸条内容",
                        maxSize = 500,
                        placeholder = "给TA留一段小纸条吧!",
                        value = state.value.content,
                        onValueChange = {
                            state.value = state.value.copy(content = it)
                        },
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    TipHeaderTextField(
                        "纸条签名",
                        state.value.signature,
                        "爱你的么么哒",
                        15,
                        onValueChange = {
                            state.value = state.value.copy(signature = it)
                        },
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // The uploader receives the same list that enableSave and the save step read,
                    // so images it adds or removes change both the gate and the saved urls.
                    ImageConditionUploader(list, 3, "paper")
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
