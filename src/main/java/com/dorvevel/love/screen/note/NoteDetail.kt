/*
 * Shows one reminder note's content, images, countdown and expiration date. The note starts as an
 * empty NoteEntity and is replaced when viewModel.getById returns for the given id. The view model
 * is taken from the Screen.NoteIndex back stack entry, so it lives as long as that entry rather
 * than this screen. Edit and delete appear only for the owner's notes. Delete is confirmed through
 * DeleteDialog, which pops back on success and shows a toast on failure.
 */
package com.dorvevel.love.screen.note

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.NoteEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.DeleteDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ZoomImageView
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToString
import com.dorvevel.love.util.datetimeToWeek
import kotlinx.coroutines.launch

@Composable
fun NoteDetail(
    id: String,
    viewModel: NoteViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.NoteIndex))
) {
    // 从上下文中获取 NavController 对象
    val navController = LocalGlobalNavController.current
    // 创建记录对象
    val note = remember {
        // Until loading finishes, the screen renders this default entity's fields.
        mutableStateOf(NoteEntity())
    }
    // Keyed on id, so a different id restarts the load and replaces the shown note.
    LaunchedEffect(id) {
        note.value = viewModel.getById(id)
    }
    // 创建 Compose 作用域，用于执行异步操作
    val scope = rememberCoroutineScope()
    // 创建要删除的记录的标识符
    val deleteId = remember {
        // The delete menu item writes the note id here, and this state object is handed to
        // DeleteDialog.
        mutableStateOf("")
    }
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // 显示 Header
        Header(title = "要事提醒") {
            // Compares against the note's current value, so the menu can change once the loaded
            // entity replaces the default.
            if (LoginState.loverId == note.value.loverId) {
                // Index 0 opens the edit route and index 1 arms the dialog; any other index does
                // nothing.
                OperatorMenuButton { index ->
                    when (index) {
                        0 -> {
                            // 选择编辑菜单项时，导航到编辑记录页面
                            navController.navigateTo(Screen.NoteUpdate.createRoute(id))
                        }

                        1 -> {
                            // 选择删除菜单项时，记录要删除的记录的标识符
                            deleteId.value = id
                        }
                    }
                }
            }

        }
        // 显示删除确认对话框
        DeleteDialog(
            deleteId = deleteId, title = "确定删除记录吗?", remind = "删除后将无法恢复"
        ) {
            // 在 Compose 作用域中启动异步操作
            scope.launch {
                // Deletes by the route id, not by the value held in deleteId.
                val result = viewModel.deleteById(id)
                if (result is ViewResult.Success) {
                    // 操作成功，返回上一页
                    navController.popBackStack()
                }
                // Any ViewResult other than Success or Failure leaves the screen unchanged with no
                // message.
                if (result is ViewResult.Failure) {
                    // 操作失败，显示错误信息
                    Toast.show(result.msg)
                }
            }
        }
        CustomCard {
            // Three items in order: the text, the images after a 10 dp gap, then the dates.
            LazyColumn {
                item {
                    Text(text = note.value.content)
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    ZoomImageView(images = note.value.images)
                }
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Alignment.End places the red countdown and the date line at the right
                        // edge.
                        Text(text = note.value.getCountdownTime(), color = Color.Red)
                        Spacer(modifier = Modifier.height(10.dp))
                        // Prints the formatted expiration followed by its weekday in parentheses.
                        Text("${note.value.expiration.datetimeToString()}(${note.value.expiration.datetimeToWeek()})")
                    }
                }
            }
        }
    }
}
