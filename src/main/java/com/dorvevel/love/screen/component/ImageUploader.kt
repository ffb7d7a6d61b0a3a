/*
 * Lets a user pick images with the system photo picker, shows them in a grid of square tiles, and
 * uploads each image that has no remote url yet. ImageConditionUploader owns the list and an
 * optional maximum, and passes the number of remaining slots to ImageUploader. ImageUploader lays
 * out the tiles plus an add button, launches the picker, and passes only new uris to onSelect.
 * Each tile is an AsyncImageUploader that sends the image's bytes through the view model and
 * returns the resulting url by index, so the list entry is replaced by a copy that carries it. A
 * tile shows a spinner for as long as its url is empty.
 */
package com.dorvevel.love.screen.component

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.dorvevel.data.api.ViewResult
import com.dorvevel.love.R
import com.dorvevel.love.screen.album.addIcon
import com.dorvevel.love.screen.album.clearIcon
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.layout.InfiniteCircularProgress
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Shows one square tile and uploads the image if it has no url yet. The view model is scoped to
 * the Home back stack entry, not to the current destination.
 */
@Composable
fun AsyncImageUploader(
    modifier: Modifier = Modifier,
    image: ImageData,
    onSuccess: (String) -> Unit,
    onFailure: () -> Unit = {},
    onDelete: () -> Unit,
    hasClear: Boolean = true,
    prefix: String = "",
    viewModel: ImageUploaderViewModel = hiltViewModel<ImageUploaderViewModel>(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    val context = LocalContext.current
    // Images without a remote url are uploaded once their local uri is known
    if (image.url.isEmpty()) {
        // Keyed on the uri, so the effect reruns only for a new uri. Once a url is set, this
        // branch leaves composition and the coroutine is cancelled. Removing the tile during an
        // upload cancels the upload too.
        LaunchedEffect(image.uri) {
            // If the resolver gives no stream, the function returns without reporting anything, so
            // the tile keeps its spinner.
            val inputStream = context.contentResolver.openInputStream(image.uri) ?: return@LaunchedEffect
            // The whole file is read into memory, and use closes the stream once the upload call
            // returns.
            inputStream.use { stream ->
                val bytes = stream.readBytes()
                val requestBody = bytes.toRequestBody("image/*".toMediaType())
                val res = viewModel.uploadImage(prefix, requestBody)
                // On success the url is passed up. The parent then copies it into the list entry,
                // which hides the spinner.
                if (res is ViewResult.Success) {
                    onSuccess(res.data.url)
                }
                // On failure the message is shown as a toast, then onFailure runs. The url stays
                // empty, so the spinner stays until the caller removes or changes the image.
                if (res is ViewResult.Failure) {
                    res.msg.apply {
                        Toast.show(this)
                    }
                    onFailure()
                }
            }
        }
    }
    Box(modifier = modifier
        .fillMaxWidth()
        .aspectRatio(1f)
    ) {
        // Prefers the remote url and falls back to the local uri, so a picked image shows before
        // its upload finishes.
        AsyncImage(
            model = image.url.ifEmpty { image.uri },
            contentDescription = "Selected Image",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(6.dp)),
            placeholder = painterResource(R.drawable.loading),
            error = painterResource(R.drawable.error),
            contentScale = ContentScale.Crop)
        // Semi-transparent overlay condition: it depends only on whether the url is empty.
        if (image.url.isEmpty()) {
            Box(modifier  = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                InfiniteCircularProgress(80.dp)
            }
        }
        if (hasClear) {
            // A 16dp round clear button in the top-end corner. It only calls onDelete; the caller
            // removes the item.
            IconButton(
                modifier = Modifier.padding(top = 2.dp).padding(end = 2.dp)
                    .background(color = Color.LightGray.copy(alpha = 0.8f), shape = CircleShape)
                    .size(16.dp)
                    .padding(2.dp)
                    .align(Alignment.TopEnd),
                onClick = onDelete
            ) {
                clearIcon()
            }
        }
    }
}


/**
 * Wraps ImageUploader around a mutable list. A maxSize of 0 means no limit and hides the count.
 * Example: maxSize 9 with 3 images gives maxItems 6, so the picker allows up to 6 more.
 */
@Composable
fun ImageConditionUploader(
    imageUris: SnapshotStateList<ImageData>,
    maxSize: Int = 0,
    prefix: String = ""
) {
    // Remembered for this composition only, so the limit toast appears at most once while this
    // uploader stays on screen.
    var showToast by remember { mutableStateOf(true) }
    Column(verticalArrangement = Arrangement.Top) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = "添加图片(选填)", fontSize = 12.sp)
            if (maxSize > 0) {
                Text(text = "${imageUris.size}/${maxSize}张", fontSize = 12.sp)

            }
        }
        Spacer(modifier = Modifier.Companion.height(10.dp))
        // With maxSize 0, maxItems is zero or negative, so ImageUploader uses the single-image
        // picker.
        ImageUploader(modifier = Modifier.fillMaxWidth(),
            maxItems = maxSize - imageUris.size,
            onSuccess = { idx, res ->
                imageUris[idx] = imageUris[idx].copy(url = res)
            },
            onDelete = { imageUris.removeAt(it) },
            imageUris = imageUris,
            onSelect = {
                if (maxSize != 0 && imageUris.size >= maxSize) {
                    // The limit toast is shown only once
                    if (imageUris.size == maxSize && showToast) {
                        // Shown only when the list is exactly at the limit.
                        Toast.show("最多只能上传${maxSize}张")
                        showToast = false
                    }
                    // Extra selections past the limit are dropped. For example, items that arrive
                    // after the list is full are ignored.
                    return@ImageUploader
                }
                imageUris.add(it)
            },
            showUploaderButton = maxSize == 0 || imageUris.size < maxSize,
            prefix = prefix)
    }
}

/**
 * Lays out rowSize columns: image tiles first, then the add button at position imageUris.size,
 * then spacers to fill the last row.
 */
@Composable
fun ImageUploader(modifier: Modifier = Modifier,
    rowSize: Int = 3,
    maxItems: Int,
    onSuccess: (Int, String) -> Unit,
    onDelete: (Int) -> Unit,
    imageUris: List<ImageData>,
    onSelect: (ImageData) -> Unit,
    showUploaderButton: Boolean = true,
    prefix: String = "",
    ) {


    // The multiple-media contract requires more than one item, so one remaining slot, zero or a
    // negative value falls back to the single picker.
    val launcher = if (maxItems > 1) {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = maxItems
            ),
            onResult = { uris ->
                if (uris.isNullOrEmpty()) {
                    return@rememberLauncherForActivityResult
                }
                val list = imageUris.map { it.uri }
                uris.forEach { uri ->
                    if (!list.contains(uri)) {
                        onSelect(ImageData(uri))
                    }
                }
            }
        )
    } else {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri ->
                if (uri != null) {
                    // Same duplicate check as the multiple picker, for the single uri.
                    val list = imageUris.map { it.uri }
                    if (!list.contains(uri)) {
                        onSelect(ImageData(uri))
                    }
                }
            }
        )
    }

    Column(modifier = modifier) {
        // The add button takes one grid cell when it is shown.
        val size = (if (showUploaderButton) imageUris.size + 1 else imageUris.size)
        // Ceiling division for the row count. Example: 4 images plus the button give size 5; 5 / 3
        // = 1, and the remainder adds 1, so there are 2 rows.
        val num = size / rowSize + if (size % rowSize == 0) 0 else 1
        (0 until num).forEach { k ->
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                (0 until rowSize).forEach { i ->
                    val index = k * rowSize + i
                    // Each callback captures the index as it was at composition time, and the
                    // parent uses it to update or remove the entry.
                    if (index < imageUris.size) {
                        val data = imageUris[index]
                        AsyncImageUploader(
                            modifier  = Modifier.weight(1f),
                            image = data,
                            onSuccess = { onSuccess(index, it) },
                            onDelete = { onDelete(index) },
                            prefix = prefix)
                    } else if (index == imageUris.size && showUploaderButton) {
                        // The same ImageOnly request fits both contracts, so the button doesn't
                        // need to know which launcher was chosen.
                        ImageUploaderButton(modifier = Modifier.weight(1f), onClick = {
                            launcher.launch(
                                PickVisualMediaRequest(
                                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                                )
                            )
                        })
                    } else {
                        // An empty cell with the same weight and aspect ratio keeps the tiles in a
                        // partial last row the same width as full rows.
                        Spacer(modifier = Modifier.fillMaxWidth().weight(1f).aspectRatio(1f))
                    }
                }
            }
            // A 5dp gap follows every row, including the last one.
            Spacer(modifier = Modifier.Companion.height(5.dp))
        }
    }
}


/**
 * A square clickable card with an add icon, sized like the image tiles so it fits the grid.
 */
@Composable
fun ImageUploaderButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        onClick = onClick
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            addIcon()
        }
    }
}
