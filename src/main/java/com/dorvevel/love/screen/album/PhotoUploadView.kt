/*
 * Shows a square grey card with an add icon that lets the user pick images for an album. Each
 * picked image is copied into app storage on the IO dispatcher, the list of copied paths goes to
 * the view model's create, and only a success result starts the upload worker, while a failure
 * shows its message. A maxItems above one selects a multi-pick launcher capped at that count;
 * otherwise a single-pick launcher is used. The view model is resolved from the Home back stack
 * entry, so it is shared with that entry's scope.
 */
package com.dorvevel.love.screen.album

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun PhotoUploadCard(
    albumId: String,
    maxItems: Int,
    viewModel: PhotoViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
    onCheck: () -> Boolean = { true }
) {
    val coroutineScope = rememberCoroutineScope()
    val networkStatus = LocalNetworkStatus.current
    val context = LocalContext.current
    // getExternalFilesDir returns null when external storage is unavailable, so internal files
    // storage is used instead.
    val privateDirectory = context.getExternalFilesDir(null) ?: context.filesDir

    // Copies the picked image into app storage and records the copy's path
    fun upload(uri: Uri, list: MutableList<String>) {
        context.contentResolver.openInputStream(uri).use { inputStream ->
            val path = File(privateDirectory, UUID.randomUUID().toString() + ".jpg").absolutePath
            FileOutputStream(path).use {
                inputStream?.copyTo(it)
                // The path is recorded only after copyTo returns, so an exception during the copy
                // leaves it out of the list.
                list.add(path)
            }
        }
    }

    // For example, maxItems 5 allows up to five images per pick, and maxItems 1 or less falls to
    // the single-image picker.
    val launcher = if (maxItems > 1) {
        rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxItems)) { uriList ->
            if (uriList.isNotEmpty()) {
                // Each pick gets its own list, so paths from separate picks never reach the same
                // create call.
                val list = mutableListOf<String>()
                coroutineScope.launch {
                    // Copies finish on the IO dispatcher before create runs, so every recorded path
                    // already exists.
                    withContext(Dispatchers.IO) { uriList.forEach { uri: Uri -> upload(uri, list) } }
                    // All paths from one pick go to create in a single call.
                    val add = viewModel.create(albumId, list)
                    if (add is ViewResult.Success) {
                        viewModel.uploadImageWorker()
                    }
                    if (add is ViewResult.Failure) {
                        Toast.show(add.msg)
                    }
                }

            }
        }
    } else {
        // The single picker delivers null when the user cancels, which the check below ignores.
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                val list = mutableListOf<String>()
                coroutineScope.launch {
                    withContext(Dispatchers.IO) { upload(uri, list) }
                    val add = viewModel.create(albumId, list)
                    if (add is ViewResult.Success) {
                        viewModel.uploadImageWorker()
                    }
                    if (add is ViewResult.Failure) {
                        Toast.show(add.msg)
                    }
                }
            }
        }
    }
    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(1f).background(Color.Gray.copy(0.1f))
            .clickable {
                // The network check runs first, so onCheck is not called while offline.
                if (networkStatus is NetworkStatus.Unavailable) {
                    Toast.showNetError()
                } else if (onCheck()) {
                    // ImageOnly applies to whichever launcher was chosen above.
                    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }, contentAlignment = Alignment.Center
    ) {
        Icon(
            Icons.Filled.Add,
            null,
            modifier = Modifier.fillMaxWidth(0.6f).aspectRatio(1f),
            tint = Color.White
        )
    }
}
