/*
 * Shows one capsule's content and lets its owner edit or delete it. The record starts as an empty
 * CapsuleEntity and is replaced once getById returns for the given id. The header's operator menu
 * appears only when the record's loverId equals the logged-in loverId. Choosing delete puts the id
 * into deleteIdState, which is handed to DeleteDialog; confirming checks the network, calls
 * delete, then pops back or shows a toast.
 */
package com.dorvevel.love.screen.capsule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.CapsuleEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.DeleteDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * The default view model comes from the CapsuleIndex back stack entry, so it is shared with that
 * screen; getBackStackEntry throws if that entry is not on the back stack.
 */
@Composable
fun CapsuleDetail(
    id: String,
    viewModel: CapsuleViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(Screen.CapsuleIndex)
    ),
) {
    val capsuleState = remember { mutableStateOf(CapsuleEntity()) }
    // Keyed on id, so a new id reloads the record.
    LaunchedEffect(id) {
        capsuleState.value = viewModel.getById(id)
    }

    val navController = LocalGlobalNavController.current
    val networkStatus = LocalNetworkStatus.current
    val scope = rememberCoroutineScope()
    // An empty string means no delete is pending; menu option 1 sets it to this capsule's id.
    val deleteIdState = remember { mutableStateOf("") }
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Header("胶囊详情") {
            if (LoginState.loverId == capsuleState.value.loverId) {
                OperatorMenuButton {
                    // Index 0 opens the update screen for this id, 1 asks for deletion, and any
                    // other index does nothing.
                    when (it) {
                        0 -> navController.navigateTo(Screen.CapsuleUpdate.createRoute(id))
                        1 -> deleteIdState.value = id
                    }
                }
            }
        }
        DeleteDialog(
            deleteIdState, "确定删除记录吗?", "删除后将无法恢复"
        ) {
            scope.launch {
                if (networkStatus is NetworkStatus.Unavailable) {
                    Toast.showNetError()
                    return@launch
                }
                // Success leaves this screen, Failure shows its message, and any other result
                // leaves the screen as it is.
                viewModel.delete(id).apply {
                    if (this is ViewResult.Success<Unit>) {
                        navController.popBackStack()
                    }
                    if (this is ViewResult.Failure) {
                        Toast.show(msg)
                    }
                }
            }
        }
        CustomCard {
            LazyColumn {
                item {
                    Text(capsuleState.value.content, Modifier.fillMaxWidth())
                }
            }
        }
    }
}
