/*
 * Composable screen that creates an album or edits an existing one. It keeps an editable copy of
 * the passed entity and, when the entity has an id, replaces that copy with the stored album.
 * Submitting saves through the view model. The button is enabled only while the name is non-blank
 * and the result is Waiting, so a save in progress or a finished success blocks repeat taps. A
 * failure resets the result to Waiting so the user can retry, and a success returns to the
 * previous screen.
 */
package com.dorvevel.love.screen.album

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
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
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.HeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun AlbumCreate(entity: AlbumEntity, model: AlbumViewModel = hiltViewModel()) {
    // 保存当前编辑中相册对象
    var album by remember { mutableStateOf(entity) }
    // Keyed on Unit, so the load runs once when the screen enters composition; later
    // recompositions do not reload and overwrite the user's edits.
    LaunchedEffect(Unit) {
        // id 不为空时，加载已有的相册覆盖当前值
        if (!entity.id.isBlank()) {
            album = model.getById(entity.id)
        }
    }
    val scope = rememberCoroutineScope()
    // 保存网络结果
    var result by remember {
        mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting)
    }
    // 保存button的状态
    val enableSave by remember {
        // Recomputes whenever album or result changes, because both are state reads; for example,
        // a name of "  " is blank, so the button stays disabled.
        derivedStateOf { !album.name.isBlank() && result is ViewResult.Waiting }
    }

    val controller = LocalGlobalNavController.current
    val status = LocalNetworkStatus.current
    // The title depends on the incoming entity's id, not on the loaded album.
    val title = if (entity.id.isBlank()) "新建相册" else "修改相册"

    Column {
        Header(title) {
            TextButton(
                onClick = {
                    scope.launch {
                        // The check happens before result leaves Waiting, so an offline tap leaves
                        // the button enabled.
                        if (status is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }
                        // Moving away from Waiting disables the button for the whole save, which
                        // blocks duplicate submissions.
                        result = ViewResult.Loading
                        result = model.save(album)
                        if (result is ViewResult.Success) {
                            if (entity.id.isBlank()) {
                                Toast.show("相册创建成功")
                            } else {
                                Toast.show("相册修改成功")
                            }
                            controller.popBackStack()
                        }
                        if (result is ViewResult.Failure) {
                            // An explicit cast is needed because a delegated var cannot be
                            // smart-cast. Resetting to Waiting afterwards re-enables the button.
                            Toast.show((result as ViewResult.Failure).msg)
                            result = ViewResult.Waiting
                        }
                    }
                }, enabled = enableSave
            ) {
                Text("提交", color = if (enableSave) MaterialTheme.colorScheme.primary else Color.Gray, fontSize = 16.sp)
            }
        }
        CustomCard {
            LazyColumn {
                item { HorizontalDivider() }
                item {
                    Spacer(Modifier.height(10.dp))
                    HeaderTextField(album.name, "请输入相册名称", 15) {
                        // Each edit replaces album with a copy, which updates enableSave.
                        album = album.copy(name = it)
                    }
                }
                item(content = createNotice)
            }
        }
    }
}
