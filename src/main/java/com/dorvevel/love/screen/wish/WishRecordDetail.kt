/*
 * Shows one wish record by id: it loads the record through the wish view model and draws its
 * content, images and date inside a card. While loading, an empty record is shown. The header menu
 * appears only when the record's loverId equals LoginState.loverId; it either opens the edit route
 * or asks for delete confirmation. A confirmed delete pops back on success and shows a toast with
 * the message on failure.
 */
package com.dorvevel.love.screen.wish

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
import com.dorvevel.data.entity.WishRecordEntity
import com.dorvevel.love.const_.LoginState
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

/**
 * The default view model comes from the WishIndex back stack entry, so this screen shares that
 * screen's instance; getBackStackEntry throws if WishIndex is not on the back stack.
 */
@Composable
fun WishRecordDetail(
    id: String, viewModel: WishViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(Screen.WishIndex)
    )
) {
    // Holds a default WishRecordEntity until the load finishes, so the first frames render that
    // entity's default values.
    val record = remember {
        mutableStateOf(WishRecordEntity())
    }
    // Keyed on id, so the load runs once per id rather than on every recomposition.
    LaunchedEffect(id) {
        record.value = viewModel.getRecordById(id)
    }
    // Passed to DeleteDialog; menu option 1 sets it to the record id.
    val deleteId = remember {
        mutableStateOf("")
    }
    val navController = LocalGlobalNavController.current
    val coroutineScope = rememberCoroutineScope()
    DeleteDialog(deleteId, "确定删除记录吗?", "删除后将无法恢复", {
        // Runs in the composition's scope, so the request is cancelled if this screen leaves
        // composition.
        coroutineScope.launch {
            // Deletes by the route id, not by deleteId.
            val result = viewModel.deleteRecordById(id)
            if (result is ViewResult.Success) {
                navController.popBackStack()
            }
            if (result is ViewResult.Failure) {
                Toast.show(result.msg)
            }
        }
    })


    Column(verticalArrangement = Arrangement.Top) {
        Header("心愿历程") {
            // Before the load completes this compares against the default entity's loverId, so the
            // menu can appear or vanish once the record arrives.
            if (LoginState.loverId == record.value.loverId) {
                OperatorMenuButton(onSelect = {
                    when (it) {
                        0 -> {
                            // 编辑
                            navController.navigateTo(Screen.WishRecordUpdate.createRoute(id))
                        }

                        1 -> {
                            // 删除
                            deleteId.value = id
                        }
                    }
                })
            }
        }
        CustomCard {
            // A single item is used, so the whole record scrolls as one block.
            LazyColumn(

            ) {
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(text = record.value.content)
                        Spacer(modifier = Modifier.height(10.dp))
                        ZoomImageView(images = record.value.images)
                        Spacer(modifier = Modifier.height(10.dp))
                        // Uses datetimeToDate on the stored date and aligns the result to the
                        // right edge.
                        Text(
                            text = record.value.date.datetimeToDate(),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.End
                        )
                    }

                }
            }
        }
    }


}
