/*
 * Shows one paper, looked up by id, and lets the user edit or delete it. The entity state starts
 * as a default PaperEntity and is replaced once getPaperById returns, so the first frames show
 * default fields. PaperViewModel comes from the Home back stack entry, so this screen shares that
 * instance with Home, and Home must be on the back stack when this composes. The header menu sets
 * the delete flag; the dialog then deletes, pops the screen on success or toasts the message on
 * failure.
 */
package com.dorvevel.love.screen.paper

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
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.PaperEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.CustomDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ZoomImageView
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToString
import kotlinx.coroutines.launch

@Composable
fun PaperDetail(id: String, viewModel: PaperViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(
        Screen.Home))) {

    val controller = LocalGlobalNavController.current
    val status = LocalNetworkStatus.current
    val entity = remember { mutableStateOf(PaperEntity()) }
    // Keyed on Unit, so the paper is loaded once when this composable enters composition.
    LaunchedEffect(Unit) {
        entity.value = viewModel.getPaperById(id)
    }

    val showDeleteDialog = remember { mutableStateOf<Boolean>(false) }

    val scope = rememberCoroutineScope()
    // The dialog receives the state holder itself rather than its value, so it reacts when the
    // menu's option 1 sets the flag.
    CustomDialog(showDialog = showDeleteDialog, title = "确定删除当前小纸条吗?", text = "删除后将无法恢复", onConfirm = {
        scope.launch {
            // Offline, the delete call is never made: only the network error toast appears and the
            // screen stays open.
            if (status is NetworkStatus.Unavailable)
                Toast.showNetError()
            else {
                val result = viewModel.deleteById(id)
                if (result is ViewResult.Success) {
                    val data = result.data
                    // Leaves the detail screen because the paper it shows has been deleted.
                    controller.popBackStack()
                }
                if (result is ViewResult.Failure) {
                    val msg = result.msg

                    Toast.show(msg)
                }
            }
        }
    })
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        Header(title = "纸条详情", actions = {
            // only the author of the paper may edit or delete it
            if (LoginState.loverId == entity.value.loverId) {
                // The chosen index decides the action: 0 opens the update screen for this id, 1
                // opens the delete confirmation, and any other value does nothing.
                OperatorMenuButton(onSelect = {
                    when (it) {
                        0 -> {
                            controller.navigateTo(Screen.PaperUpdate.createRoute(id))
                        }

                        1 -> showDeleteDialog.value = true
                        else -> {}
                    }
                })
            }
        })
        CustomCard {
            // The darling name comes first, centered. Each later section has a 10 dp spacer above
            // it.
            LazyColumn() {
                item {
                    Text(entity.value.darling, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    Text(entity.value.content)
                }

                item {
                    Spacer(Modifier.height(10.dp))
                    ZoomImageView(entity.value.images)
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
                        // Signature and creation time sit right-aligned in 12 sp text below the
                        // images.
                        Text(entity.value.signature, Modifier.fillMaxWidth(), fontSize = 12.sp, textAlign = TextAlign.End)
                        Text(entity.value.createTime.datetimeToString(), Modifier.fillMaxWidth(), fontSize = 12.sp, textAlign = TextAlign.End)
                    }
                }
            }

        }
    }

}
