/*
 * Shows the couple's albums as a two-column grid of cards, each with a cover image, a photo count
 * and the album name. AlbumIndex starts the sync and upload workers once and collects the paged
 * album list from AlbumViewModel. It renders one AlbumCard per loaded item. Each card asks its
 * view model for the album's latest photo and photo count, and stays hidden until that count has
 * been loaded.
 */
package com.dorvevel.love.screen.album

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.dorvevel.data.entity.AlbumEntity
import com.dorvevel.data.entity.AlbumPhotoEntity
import com.dorvevel.love.R
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.EmptyView
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * The default view model comes from the current local owner, not from the Home back stack entry
 * that AlbumIndex uses, so it can be a different instance.
 */
@Composable
fun AlbumCard(
    viewModel: AlbumViewModel = hiltViewModel(),
    album: AlbumEntity,
    onClick: () -> Unit
) {
    // -1 means the count is not loaded yet. Every real count is 0 or more, so the check below can
    // tell the two apart.
    val photoCount = remember { mutableIntStateOf(-1) }
    val photo = remember { mutableStateOf<AlbumPhotoEntity?>(null) }
    // Keyed on the album, so the lookups run again when a different AlbumEntity is passed for this
    // slot. The photo is set before the count, so the photo is already filled in by the time the
    // card appears.
    LaunchedEffect(album) {
        photo.value = viewModel.getLatestPhoto(album.id)
        photoCount.intValue = viewModel.countByAlbumId(album.id)
    }
    // An explicit cover takes priority. Without one, the latest photo's url is used. If neither
    // exists, the string stays blank and the placeholder box is drawn instead.
    var coverPhoto = album.coverPhoto
    if (coverPhoto.isBlank()) {
        coverPhoto = photo.value?.url ?: ""
    }
    // Nothing is drawn until countByAlbumId returns, so the grid cell stays empty until then.
    if (photoCount.intValue > -1) {
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(modifier = Modifier.padding(6.dp), verticalArrangement = Arrangement.Top) {
                if (coverPhoto.isBlank()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .background(MaterialTheme.colorScheme.tertiary),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("上传照片", color = MaterialTheme.colorScheme.primary)
                    }
                } else {
                    Box(contentAlignment = Alignment.TopStart) {
                        AsyncImage(
                            model = coverPhoto,
                            contentDescription = "相册封面",
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f),
                            placeholder = painterResource(R.drawable.loading),
                            error = painterResource(R.drawable.error),
                            contentScale = ContentScale.Crop,
                        )
                        // The count badge appears only when there is a cover image. An album with
                        // no cover shows only the placeholder.
                        Box(
                            modifier = Modifier
                                .padding(end = 5.dp, bottom = 5.dp)
                                .size(30.dp)
                                .clip(CircleShape)
                                .background(Color.White)
                                .align(Alignment.BottomEnd),
                            contentAlignment = Alignment.Center
                        ) {
                            // Counts of 999 or more are capped. For example, 1500 is shown as
                            // "999", which keeps the text inside the 30dp circle.
                            Text(if (photoCount.intValue < 999) photoCount.intValue.toString() else "999")
                        }
                    }
                }
                Spacer(Modifier.height(10.dp))
                Text(
                    album.name,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Both view models are taken from the Home entry's back stack, so this screen gets the same
 * instances as anything else scoped to that entry.
 */
@Composable
fun AlbumIndex(
    viewModel: AlbumViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
    photoViewModel: PhotoViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
) {
    // 同步数据
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the workers are requested once each time this composable enters
        // composition, not on every recomposition.
        viewModel.createSyncDataWorker()
        photoViewModel.createSyncDataWorker()
        photoViewModel.uploadImageWorker()
    }

    val navController = LocalGlobalNavController.current
    val albums = viewModel.albums.collectAsLazyPagingItems()

    Column(verticalArrangement = Arrangement.Top) {
        Header("相册列表") {
            IconButton(onClick = {
                if (LoginState.albumLimit > albums.itemCount) {
                    navController.navigateTo(Screen.AlbumCreate)
                } else {
                    if (!LoginState.isVip()) {
                        Toast.show("非VIP情侣最多可以创建3个相册")
                    } else {
                        Toast.show("VIP情侣最多可以创建5000个相册")
                    }
                }
            }) {
                Icon(imageVector = Icons.Default.Add, contentDescription = "新增")
            }
        }
        // The item count is also 0 before the first page arrives, so the empty view shows briefly
        // during the initial load.
        if (albums.itemCount == 0) {
            EmptyView()
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                items(
                    albums.itemCount,
                    key = { albums[it]?.id ?: it }
                ) {
                    // Null slots render nothing until their page has loaded.
                    albums[it]?.let { album ->
                        AlbumCard(album = album) {
                            navController.navigateTo(Screen.AlbumDetail.createRoute(album.id))
                        }
                    }
                }
            }

        }
    }
}
