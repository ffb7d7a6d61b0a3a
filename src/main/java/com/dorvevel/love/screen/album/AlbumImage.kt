/*
 * Draws one square album tile: a cropped photo loaded asynchronously with loading and error
 * placeholders, plus overlays chosen by upload state and edit mode. Outside edit mode, a tile
 * whose entity has isLocal == 1 shows a spinner over the photo. In edit mode, every tile gets a
 * delete button in its top-right corner, and tiles with isLocal == 0 also get a bottom strip for
 * the cover choice. Taps, deletion and cover selection are all passed back to the caller through
 * the callbacks.
 */
package com.dorvevel.love.screen.album

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorvevel.data.entity.AlbumPhotoEntity
import com.dorvevel.love.R
import com.dorvevel.love.screen.component.layout.InfiniteCircularProgress

@Composable
fun AlbumImage(
    entity: AlbumPhotoEntity,
    isCover: Boolean,
    editable: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onCover: () -> Unit
) {
    // remember has no key, so the URL is captured the first time this tile is composed. A later
    // entity with a different url does not change what AsyncImage loads.
    val model = remember { mutableStateOf(entity.url) }
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = model.value,
            contentDescription = "Photo",
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.loading),
            error = painterResource(R.drawable.error),
            contentScale = ContentScale.Crop
        )
        // Photo still uploading: show a spinner unless in edit mode
        if (entity.isLocal == 1 && !editable) {
            InfiniteCircularProgress(80.dp)
        }
        // Example: isLocal = 1 with editable = true gives only the delete button, with no spinner
        // and no cover strip.
        if (editable) {
            Box(modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 2.dp)
                .padding(end = 2.dp)
            ) {
                DeletePhotoIcon(onDelete)
            }
            // A value other than 0 or 1 gets neither the spinner nor the cover strip.
            if (entity.isLocal == 0) {
                EditPhotoView(modifier = Modifier.align(Alignment.BottomStart), isCover, onCover)
            }
        }
    }
}


@Composable
fun DeletePhotoIcon(
    onClick: () -> Unit = {}
) {
    // The 16dp size minus 2dp padding on each side leaves 12dp for the icon inside the gray
    // circle.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .background(Color.LightGray.copy(alpha = 0.8f), shape = CircleShape)
            .size(16.dp)
            .padding(2.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.delete),
            contentDescription = "Delete Photo"
        )
    }
}

@Composable
fun EditPhotoView(
    modifier: Modifier = Modifier,
    isCover: Boolean = false,
    onCover: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.Black.copy(alpha = 0.4f))
            .padding(vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the non-cover label is clickable, so onCover cannot fire for the tile that is
        // already the cover.
        if (isCover) {
            Text(
                text = "当前封面",
                fontSize = 10.sp,
                lineHeight = 10.sp,
                color = Color.White
            )
        } else {
            Text(
                text = "选为封面",
                fontSize = 10.sp,
                lineHeight = 10.sp,
                modifier = Modifier.clickable(onClick = onCover),
                color = Color.White,
            )
        }
    }
}
