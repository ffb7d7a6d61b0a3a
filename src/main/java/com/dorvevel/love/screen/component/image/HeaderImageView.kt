/*
 * Draws avatar images in two ways: a read-only view of a URL, and an uploader that lets the user
 * pick an image and passes it to AsyncImageUploader. The uploader keeps all its state in the
 * caller's MutableState<ImageData>. Picking sets a fresh ImageData from the Uri, a successful
 * upload fills in url, and a failed one clears uri again. A state with an empty Uri and a blank
 * url shows a grey prompt instead of an image.
 */
package com.dorvevel.love.screen.component.image

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.dorvevel.love.screen.component.AsyncImageUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.toast.Toast

/**
 * Clips to the caller's shape and crops the image so it fills the square box of the given size.
 */
@Composable
fun HeaderImage(url: String, shape: Shape, size: Dp) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(shape),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = url,
            contentDescription = "头像",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun HeaderImageUploader(imageUri: MutableState<ImageData>, shape: Shape, size: Dp) {
    // A null uri means the picker was closed without a choice, so the state is left as it was.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { imageUri.value = ImageData(it) }
        }
    Box(
        modifier = Modifier
            .size(size)
            .clip(shape)
            .background(if (imageUri.value.uri == Uri.EMPTY && imageUri.value.url.isBlank()) Color.LightGray else Color.Transparent)
            .clickable {
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
        contentAlignment = Alignment.Center
    ) {
        // This is the same empty test as the background: nothing has been picked and nothing has
        // been uploaded yet.
        if (imageUri.value.uri == Uri.EMPTY && imageUri.value.url.isBlank()) {
            Text("上传头像", textAlign = TextAlign.Center)
        } else {
            // On failure only uri is cleared, so any url from an earlier success is kept, and the
            // box falls back to the prompt only when no url exists.
            AsyncImageUploader(image = imageUri.value,
                onSuccess = { imageUri.value = imageUri.value.copy(url = it) },
                onFailure = {
                    imageUri.value = imageUri.value.copy(uri = Uri.EMPTY)
                    Toast.show("头像上传失败,请稍后重试")
                },
                onDelete = {},
                hasClear = false,
                prefix = "header"
            )
        }
    }
}
