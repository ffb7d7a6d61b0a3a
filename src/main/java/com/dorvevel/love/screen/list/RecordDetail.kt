/*
 * Shows one list record in detail. It loads the record by id and renders its content, images and
 * date inside a card, and the record's owner can edit or delete it. The view model comes from the
 * Home back stack entry, so this screen shares that ListViewModel instance with other screens
 * scoped to Home. Deletion takes two steps: the header menu writes the id into deleteId,
 * DeleteDialog receives that state, and its confirm callback runs the delete.
 */
package com.dorvevel.love.screen.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.ListRecordEntity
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

@Composable
fun ListRecordDetail(
    id: String,
    model: ListViewModel = hiltViewModel<ListViewModel>(
        viewModelStoreOwner = LocalGlobalNavController.current.getBackStackEntry(Screen.Home)
    )
) {
    // Starts as a default entity so the layout can render before loading finishes; the fetched
    // record then replaces it and triggers recomposition.
    var record by remember { mutableStateOf(ListRecordEntity()) }

    // Keyed on id, so the fetch runs once on entry and again only if a different id is passed.
    LaunchedEffect(id) {
        record = model.getRecordById(id)
    }


    val controller = LocalGlobalNavController.current
    val scope = rememberCoroutineScope()
    val deleteId = remember { mutableStateOf("") }
    DeleteDialog(deleteId, "确定删除记录吗?", "删除后将无法恢复") {
        scope.launch {
            // Deletes the loaded record object, not the id held in deleteId; any result other than
            // Failure or Success is ignored.
            when (val result = model.delete(record)) {
                is ViewResult.Failure -> {
                    Toast.show(result.msg)
                }

                is ViewResult.Success -> {
                    // Leaves the detail screen after a successful delete, since the record no
                    // longer exists.
                    controller.popBackStack()
                }

                else -> {}
            }
        }
    }


    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Header("清单记录") {
            // The edit/delete menu appears only when the current user's loverId matches the
            // record's, and this is checked again once the fetched record arrives.
            if (LoginState.loverId == record.loverId) {
                // Menu item 0 edits the record, item 1 asks to delete it
                OperatorMenuButton {
                    when (it) {
                        0 -> {
                            controller.navigateTo(
                                Screen.ListUpdate.createRoute(id)
                            )
                        }

                        1 -> {
                            // Hands the id to DeleteDialog through the shared state it was given.
                            deleteId.value = id
                        }
                    }
                }
            }
        }


        CustomCard {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                item {
                    Text(record.content, modifier = Modifier)
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    ZoomImageView(record.images)
                    Spacer(modifier = Modifier.height(10.dp))
                }

                // The record's date is converted by datetimeToDate and aligned to the right edge.
                item {
                    Text(
                        record.date.datetimeToDate(),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.End,
                    )
                }

            }

        }
    }
}
