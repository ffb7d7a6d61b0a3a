/*
 * Shows a full-screen, swipeable viewer over a paged photo list. It opens while the caller-owned
 * selected index is zero or more, and closes by writing -1 back to that index. Each page loads one
 * photo URL and has a bottom button that toggles pinch-zoom mode. Leaving zoom mode restores that
 * page's original scale and position.
 */
package com.dorvevel.love.screen.album

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import com.dorvevel.data.entity.AlbumPhotoEntity
import com.dorvevel.love.R
import com.dorvevel.love.screen.component.dialog.FullScreenDialog

@Composable
fun FullScreenImageList(
    selectedImage: MutableState<Int>,
    photos: LazyPagingItems<AlbumPhotoEntity>
) {
    // -1 means nothing is selected, and any index of zero or more shows the dialog.
    if (selectedImage.value > -1)
        FullScreenDialog(
            onCancel = {
                selectedImage.value = -1
            }
        ) {
            // initialPage is read only when the pager state is first remembered, so swiping never
            // writes the current page back to selectedImage. The pageCount lambda re-reads
            // itemCount, so pages that load later are included.
            val pagerState = rememberPagerState(
                initialPage = selectedImage.value,
                pageCount = {
                    photos.itemCount
                }
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
            ) { page ->
                photos[page]?.let {
                    // photos[page] is null while that item is not yet loaded, and the page then
                    // stays empty.
                    ZoomableImage(it.url)
                }
            }

        }
}

@Composable
fun ZoomableImage(imageUrl: String) {
    // Each page keeps its own zoom and pan state.
    var scale by remember { mutableFloatStateOf(1f) }
    var isZoomEnabled by remember { mutableStateOf(false) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    // The scale is held between 1 and 5, and rotation is ignored. For example, 4 × 1.5 = 6 is
    // capped to 5, and 1 × 0.5 is raised to 1. The pan offsets have no limit.
    val state = rememberTransformableState { zoomChange, offsetChange, _ ->
        scale = (scale * zoomChange).coerceAtLeast(1f)
        scale = if (scale > 5f) 5f else scale
        offsetX += offsetChange.x
        offsetY += offsetChange.y
    }
    // While zoom is off, this Box takes no transform gestures, so drags reach the pager.
    Box(modifier = Modifier.transformable(state = state, enabled = isZoomEnabled)) {
        AsyncImage(
            model = imageUrl,
            contentDescription = "Photo",
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(offsetX.toInt(), offsetY.toInt()) } // 添加平移偏移
                .graphicsLayer {// 应用缩放
                    scaleX = scale
                    scaleY = scale
                },
            placeholder =  painterResource(R.drawable.loading),
            error =  painterResource(R.drawable.error),
            contentScale = ContentScale.FillWidth,
        )
        TextButton(
            onClick = {
                isZoomEnabled = !isZoomEnabled
                if (!isZoomEnabled) {
                    offsetX = 0f
                    offsetY = 0f
                    scale = 1f
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .zIndex(1f)
        ) {
            if (isZoomEnabled)
                Text("点击退出缩放")
            else
                Text("点击双指缩放")
        }
    }
}
