/*
 * Shows one album's detail screen. It loads the album by id through a view model scoped to the
 * Home back-stack entry, puts the album name in a header with an operator menu, and shows a photo
 * wall once the album has a non-blank id. The menu toggles an editable flag that is passed to the
 * wall, hands the id to a delete dialog, or navigates to the album update route. A confirmed
 * delete first checks network status, then calls the view model, popping back on success or
 * showing the failure message.
 */
package com.dorvevel.love.screen.album

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.dialog.DeleteDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun AlbumDetail(
    id: String,
    viewModel: AlbumViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(Screen.Home)
    )
) {
    // The header can render with this default entity before the loaded album replaces it.
    val album = remember { mutableStateOf(AlbumEntity()) }

    // Keyed on id, so the load runs again only when id changes, not on every recomposition.
    LaunchedEffect(id) {
        album.value = viewModel.getById(id)
    }

    val editable = remember {
        mutableStateOf(false)
    }

    val menus = remember {
        mutableListOf("编辑", "删除", "重命名")
    }

    // DeleteDialog receives this state, and the second menu entry writes the album id into it.
    val deleteId = remember {
        mutableStateOf("")
    }

    val scope = rememberCoroutineScope()
    val controller = LocalGlobalNavController.current

    val status = LocalNetworkStatus.current

    DeleteDialog(
        deleteId,
        "确定删除相册吗?", "相册删除将无法恢复,请谨慎操作",
        {
            scope.launch {
                // The offline check runs before any request is made, and return@launch ends only
                // this coroutine.
                if (status is NetworkStatus.Unavailable) {
                    Toast.showNetError()
                    return@launch
                }
                val result = viewModel.deleteById(id)
                // Success and Failure are checked separately, so a result of any other type does
                // nothing.
                if (result is ViewResult.Success) {
                    controller.popBackStack()
                }
                if (result is ViewResult.Failure) {
                    Toast.show(result.msg)
                }
            }
        }
    )

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Header(album.value.name) {
                OperatorMenuButton(
                    menus,
                    onSelect = { index ->
                        if (index == 0) {
                            // The first entry flips editable and swaps its own label between the
                            // two mode names, so it always offers the opposite mode.
                            if (editable.value) {
                                menus[0] = "编辑"
                                editable.value = false
                            } else {
                                menus[0] = "浏览"
                                editable.value = true
                            }
                        } else if (index == 1) {
                            deleteId.value = id
                        } else {
                            // Any index other than 0 or 1 goes to the update route for this album.
                            controller.navigateTo(Screen.AlbumUpdate.createRoute(id))
                        }
                    }
                )
            }
            // This keeps PhotoWallView out until album holds an entity with a non-blank id.
            if (album.value.id.isNotBlank()) {
                PhotoWallView(album.value, editable.value)
            }
        }
    }
}
