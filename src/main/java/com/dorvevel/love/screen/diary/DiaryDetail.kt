/*
 * Shows one diary entry by id and lets the user edit or delete it. The view model is scoped to the
 * diary index screen's back stack entry, so both screens share one instance. The entry loads
 * asynchronously into state, and deletion runs through a confirmation dialog that navigates back
 * on success or shows a toast on failure.
 */
package com.dorvevel.love.screen.diary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.DiaryEntity
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.DeleteDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ZoomImageView
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate
import kotlinx.coroutines.launch

@Composable
fun DiaryDetail(
    id: String, viewModel: DiaryViewModel = LocalGlobalNavController.current.run {
        // getBackStackEntry throws if the diary index route is not on the back stack, so this
        // screen must be reached from it.
        hiltViewModel(getBackStackEntry(Screen.DiaryIndex))
    }
) {
    val nav = LocalGlobalNavController.current
    // The first frames render a default DiaryEntity until the load below finishes.
    val data = remember {
        mutableStateOf(DiaryEntity())
    }

    // Keyed on id, so the lookup reruns only when a different id is shown.
    LaunchedEffect(id) {
        data.value = viewModel.getById(id)
    }

    val scope = rememberCoroutineScope()
    // Holds the value handed to DeleteDialog; menu item 1 writes the id here.
    val deleteId = remember { mutableStateOf("") }
    DeleteDialog(deleteId = deleteId, title = "确定删除日记吗?", remind = "删除后将无法恢复") {
        scope.launch {
            // The delete uses the screen's id, not deleteId's value; results other than Success
            // and Failure are ignored.
            when (val result = viewModel.deleteById(id)) {
                is ViewResult.Success -> {
                    // After a successful delete the entry no longer exists, so this screen is
                    // left.
                    nav.popBackStack()
                }

                is ViewResult.Failure -> {
                    Toast.show(result.msg)
                }

                else -> {}
            }
        }
    }

    Column(verticalArrangement = Arrangement.Top) {
        // 操作角标
        Header(
            "日记详情",
            {
                OperatorMenuButton {
                    // Index 0 opens the edit screen and 1 starts deletion; any other index does
                    // nothing.
                    when (it) {
                        // 编辑
                        0 -> {
                            nav.navigateTo(Screen.DiaryUpdate.createRoute(id = id))
                        }
                        // 删除
                        1 -> {
                            deleteId.value = id
                        }
                    }
                }
            }
        )
        CustomCard {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                item {
                    Text(data.value.content)
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    ZoomImageView(data.value.images)
                    Spacer(Modifier.height(10.dp))
                }
                item {
                    // The date is shortened by datetimeToDate and aligned to the right edge.
                    Text(
                        text = data.value.date.datetimeToDate(),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}
