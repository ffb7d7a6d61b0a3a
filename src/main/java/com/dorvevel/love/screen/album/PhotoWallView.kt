/*
 * Shows an album's photos as a paged three-column grid, with an upload card in the first cell, a
 * full-screen viewer and dialogs for deleting photos and for hitting limits. Remembered state
 * connects the pieces. Tapping a photo sets the index that FullScreenImageList reads, the delete
 * callback fills deleteId for DeleteDialog, and a failed upload check raises showAlbumDialog.
 * Delete and set-cover requests run in the composition's coroutine scope, stop with a
 * network-error toast when offline, and show the failure message when they fail.
 */
package com.dorvevel.love.screen.album

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.dialog.DeleteDialog
import com.dorvevel.love.screen.component.dialog.RemindDialog
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun PhotoWallView(
    album: AlbumEntity,
    editable: Boolean,
    model: AlbumViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(Screen.Home)
    ),
) {
    // remember has no key, so the paging flow is built once and keeps the album.id from the first
    // composition.
    val photos = remember { model.getAlbumPhotos(album.id) }.collectAsLazyPagingItems()
    // -1 means no photo is open in the full-screen list, and an index from 0 up opens that item.
    val currentImageLoadingIndex = remember { mutableIntStateOf(-1) }
    var deleteId = remember { mutableStateOf("") }
    val showAlbumDialog = remember { mutableStateOf(false) }
    // Seeded from the album, then updated here after a successful cover change so the cover marker
    // moves without reloading the album.
    val coverPhotoId = remember { mutableStateOf(album.coverPhotoId) }
    val scope = rememberCoroutineScope()
    val networkStatus = LocalNetworkStatus.current
    // -1 stands for not loaded yet, and the upload card stays hidden until LaunchedEffect replaces
    // it with the real album count.
    var albumCount: MutableIntState = remember {
        mutableIntStateOf(-1)
    }

    LaunchedEffect(Unit) {
        albumCount.intValue = model.countAlbumByLoveId()
    }
    DeleteDialog(
        deleteId,
        "确定删除照片吗?",
        "照片删除将无法恢复,请谨慎操作"
    ) {
        // The id is read before launching so the coroutine deletes the photo that was confirmed.
        val id = deleteId.value
        scope.launch {
            if (networkStatus is NetworkStatus.Unavailable) {
                Toast.showNetError()
                return@launch
            }
            when (val result = model.deleteAlbumPhoto(id)) {
                is ViewResult.Failure -> Toast.show(result.msg)
                else -> {}
            }
        }
    }
    RemindDialog(
        showAlbumDialog,
        "照片或者相册数量超过限制"
    )
    FullScreenImageList(
        selectedImage = currentImageLoadingIndex,
        photos = photos
    )
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        item {
            if (albumCount.intValue > -1)
                // The second argument caps one upload: with a photo limit of 100 and 85 items it
                // is 15, and with 40 items it is 30.
                PhotoUploadCard(
                    albumId = album.id,
                    // at most 30 photos per upload, fewer when close to the album limit
                    if (LoginState.albumPhotoLimit - photos.itemCount > 30) 30 else LoginState.albumPhotoLimit - photos.itemCount,
                    onCheck = {
                        return@PhotoUploadCard if (LoginState.albumPhotoLimit > photos.itemCount&&LoginState.albumLimit>=albumCount.intValue)
                            true
                        else {
                            // Reached when the photo count is at the limit or the album count is
                            // above albumLimit, and an equal album count still passes.
                            showAlbumDialog.value = true
                            false
                        }
                    }
                )
        }

        // Items that are not loaded yet have no id, so their grid key falls back to the index.
        items(
            photos.itemCount,
            key = { index -> photos[index]?.id ?: index }

        ) { idx ->
            val p = photos[idx]
            p?.let {
                val isCover = coverPhotoId.value == p.id
                // Keyed by idx so each position keeps a single click lambda across recompositions.
                val selectImage = remember(idx) {
                    {
                        currentImageLoadingIndex.intValue = idx
                    }
                }
                AlbumImage(p, isCover, editable, selectImage, {
                    deleteId.value = p.id
                }) {
                    scope.launch {
                        if (networkStatus is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }
                        when (val result = model.updateAlbumCover(album.id, p.id)) {
                            is ViewResult.Success -> {
                                Toast.show("封面设置成功")
                                // Only a success moves the local cover marker.
                                coverPhotoId.value = p.id
                            }

                            is ViewResult.Failure -> Toast.show(result.msg)
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
