/*
 * Composable screen for creating or editing a wish. A blank entity id means create; otherwise the
 * stored wish is loaded once and its image URLs are seeded into the uploader list. Text content
 * and the image list are held as separate state and merged only when submit is pressed, after
 * which the view model saves the wish. Submission is gated by a derived flag and by the network
 * status read from a composition local. Success pops the back stack, and failure shows a toast and
 * returns the result to waiting.
 */
package com.dorvevel.love.screen.wish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.WishEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun WishCreate(
    entity: WishEntity,
    // shares the view model scoped to the wish list screen's back stack entry
    viewModel: WishViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.WishIndex))
) {
    // all state
    var wish by remember { mutableStateOf(entity) }
    // Observable list handed to the uploader, so enableSave is recomputed whenever its entries
    // change.
    val imageUris = remember { mutableStateListOf<ImageData>() }
    // Holds the outcome of the last save; Waiting is the idle value, restored after a failure.
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // 更新回显
    LaunchedEffect(Unit) {
        // New wishes have a blank id, so there is nothing to load and the passed entity remains
        // the initial state.
        if (entity.id.isBlank()) return@LaunchedEffect
        wish = viewModel.getById(entity.id)
        // Each stored URL becomes one ImageData entry, appended after whatever the list already
        // holds.
        wish.images.forEach { imageUris.add(ImageData(url = it)) }
    }
    // Save is enabled only when content is non-blank and every image, if any, has a non-blank url.
    // For example, content "a" with no images enables it, while one image whose url is still blank
    // disables it.
    val enableSave by remember {
        derivedStateOf {
            (if (imageUris.isNotEmpty()) imageUris.all { !it.url.isBlank() } else true) &&
                    (!wish.content.isBlank())
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val networkStatus = LocalNetworkStatus.current
    val navController = LocalGlobalNavController.current
    val title = if (entity.id.isBlank()) "新建心愿" else "修改心愿"
    Column(
        modifier = Modifier.imePadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        Header(title) {
            TextButton(
                onClick = {
                    coroutineScope.launch {
                        // The check runs before any state changes, so a tap while offline leaves
                        // the wish and the result untouched.
                        if (networkStatus is NetworkStatus.Unavailable) {
                            Toast.showNetError()
                            return@launch
                        }
                        // Images are copied into the entity only here, so wish.images is not kept
                        // in step while the user edits the list.
                        wish = wish.copy(images = imageUris.map{ it.url })
                        result = ViewResult.Loading
                        result = viewModel.save(wish)
                        if (result is ViewResult.Success) {
                            navController.popBackStack()
                        }
                        // Resetting to Waiting after the toast leaves the screen ready for another
                        // attempt.
                        if (result is ViewResult.Failure) {
                            Toast.show((result as ViewResult.Failure).msg)
                            result = ViewResult.Waiting
                        }
                    }
                },
                enabled = enableSave
            ) {
                // The text colour follows enableSave, so the disabled state also shows as gray.
                Text("提交", color = if(enableSave) MaterialTheme.colorScheme.primary else Color.Gray, fontSize = 16.sp)
            }
        }
        // Card部分
        CustomCard {
            LazyColumn { 
                item {
                    Spacer(Modifier.height(10.dp))
                    // Each edit replaces the whole entity through copy, keeping its id and images
                    // unchanged.
                    CustomTextField(
                        maxSize = 500,
                        placeholder = "许下小小愿望,期待能够实现",
                        value = wish.content,
                        onValueChange = { wish = wish.copy(content = it) }
                    )
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    // Uses the same imageUris list that enableSave reads and that the submit
                    // handler merges into the wish.
                    ImageConditionUploader(
                        imageUris = imageUris,
                        maxSize = 3
                    )
                }
            }
        }
    }

}
