/*
 * Shows one time record in a Compose screen, using the view model held by the Screen.TimeIndex
 * back stack entry. The record is loaded by id into local state, and the content, images, location
 * and date are drawn from that state. An edit and delete menu appears only when the record's
 * loverId equals LoginState.loverId. Choosing delete fills the deleteId state used by
 * DeleteDialog, and confirming runs a network check, then a delete that either leaves the screen
 * or shows the failure message.
 */
package com.dorvevel.love.screen.time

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
import com.dorvevel.data.entity.TimeEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.DeleteDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ZoomImageView
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate
import kotlinx.coroutines.launch

/**
 * 时间详情
 */
@Composable
fun TimeDetail(
    id: String,
    // shares the view model of the time list screen
    viewModel: TimeViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.TimeIndex))
) {
    // Starts as an empty TimeEntity, so the fields and the owner check use its defaults until
    // getById returns.
    val time = remember {
        mutableStateOf(TimeEntity())
    }
    // Keyed on id, so the record is fetched again only when the route id changes, not on every
    // recomposition.
    LaunchedEffect(id) {
        time.value = viewModel.getById(id)
    }
    // Holds the id of the record awaiting delete confirmation and is handed to DeleteDialog; menu
    // option 1 sets it.
    val deleteId = remember {
        mutableStateOf("")
    }
    val controller = LocalGlobalNavController.current
    val coroutine = rememberCoroutineScope()
    val net = LocalNetworkStatus.current
    DeleteDialog(deleteId, "确定删除记录吗?", "删除后将无法恢复") {
        coroutine.launch {
            // The network status is read at composition, so this check uses the status from the
            // last recomposition before the confirm.
            if (net is NetworkStatus.Unavailable) {
                Toast.showNetError()
                return@launch
            }
            // Deletes by the route id rather than time.value.id, so it still targets the right
            // record before loading finishes.
            val result = viewModel.delete(id)
            // Result kinds other than Success and Failure fall through both checks and leave the
            // screen unchanged.
            if (result is ViewResult.Success) {
                controller.popBackStack()
            }
            if (result is ViewResult.Failure) {
                Toast.show(result.msg)
            }
        }
    }
    Column(verticalArrangement = Arrangement.Top) {
        Header("甜蜜时光") {
            if (LoginState.loverId == time.value.loverId) {
                // menu index 0 edits, 1 asks for deletion
                OperatorMenuButton { index ->
                    when (index) {
                        0 -> controller.navigateTo(Screen.TimeUpdate.createRoute(id))
                        1 -> deleteId.value = id
                    }
                }
            }
        }
        CustomCard {
            LazyColumn {
                item {
                    Text(text = time.value.content, modifier = Modifier.fillMaxWidth())
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    ZoomImageView(time.value.images)
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    Column(verticalArrangement = Arrangement.Top) {
                        Text(
                            text = time.value.location,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.End
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = time.value.date.datetimeToDate(),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.End
                        )
                    }
                }
            }
        }
    }
}
