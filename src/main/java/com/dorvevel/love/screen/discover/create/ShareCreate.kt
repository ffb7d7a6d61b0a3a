/*
 * Composable screen for creating or editing a category-0 discover share with a title, optional
 * content, images and a visibility choice. Form state lives in `share`, `imageUris` and `limit`,
 * while `result` tracks the save and gates the submit button. When an id is given, a one-time
 * effect loads that item from the view model and fills the form. Submitting builds a `DiscoverDTO`
 * from the current state and calls `save`. On success the screen pops back and shows a toast; on
 * failure it shows the message and resets `result` so the user can retry.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.discover.DiscoverDTO
import com.dorvevel.data.dto.discover.ShareDataDTO
import com.dorvevel.data.entity.ShareData
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.text.HeaderTextField
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * The view model is scoped to the Home back stack entry, so this screen shares the instance used
 * there; `getBackStackEntry` throws if Home is not on the back stack.
 */
@Composable
fun ShareCreate(
    id: String? = null,
    viewModel: DiscoverViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(Screen.Home)
    )
) {
    var share by remember { mutableStateOf(ShareDataDTO()) }
    val imageUris = remember { mutableStateListOf<ImageData>() }
    // Options for the visibility radio group: 0 is labelled visible and 1 not visible, and `limit`
    // starts at 0.
    val limits = listOf(0, 1)
    var limit by remember { mutableIntStateOf(0) }
    // Keyed on Unit, so it runs once when the screen enters composition. A null id, a null
    // `getById` result or a category other than 0 all leave the blank form in place.
    LaunchedEffect(Unit){
        if (id==null) return@LaunchedEffect
        val item = viewModel.getById(id)?:return@LaunchedEffect
        if (item.category==0) {
            // A direct cast, so an item with category 0 whose content is not `ShareData` throws
            // here.
            val json = item.content as ShareData
            share = ShareDataDTO(json.title,json.content, json.images)
            limit = item.limit
            // Existing image URLs are wrapped as `ImageData`, so the uploader shows them as
            // already present.
            json.images.forEach{
                imageUris.add(ImageData(url = it))
            }
        }
    }
    var result by remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // Submitting needs every image URL and the title to be non-blank and no save in progress
    val enableSave by remember {
        derivedStateOf{
            // For example, two images where one URL is still blank disables submit even with a
            // title. With no images, only the title and `result` decide.
            if (imageUris.isNotEmpty() && imageUris.any{it.url.isBlank()}){
                false
            }else{
                // `result` leaves Waiting during Loading and stays Success after a successful
                // save, so the button stays disabled in both cases.
                !share.title.isBlank() && result is ViewResult.Waiting
            }
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val networkStatus = LocalNetworkStatus.current
    val navController = LocalGlobalNavController.current
    val title = if (id==null)"新建分享" else "修改分享"
    Column(
        modifier = Modifier.imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(title){
            TextButton(
                onClick = {
                    coroutineScope.launch {
                        // `networkStatus` is the value read at the last composition, not
                        // re-queried at click time.
                        if (networkStatus is NetworkStatus.Unavailable){
                            Toast.showNetError()
                            return@launch
                        }
                        // Switching to Loading flips `enableSave` to false before the suspend
                        // call, which blocks a second tap from sending a duplicate save.
                        result = ViewResult.Loading
                        // Takes a snapshot of the selected visibility for the DTO; this local
                        // shadows the state variable inside the coroutine.
                        val limit = limit
                        // Passing `id` (null when creating) is the only thing that separates
                        // create from update in this call, since `category` is always 0.
                        result = viewModel.save(
                            DiscoverDTO(
                                id = id,
                                category = 0,
                                data = share.copy(images = imageUris.map { it.url }),
                                limit = limit
                            )
                        )
                        if (result is ViewResult.Success) {
                            navController.popBackStack()
                            Toast.show("${if (id==null)"新建" else "修改"}成功,请耐心等待审核")
                        }
                        // Resetting to Waiting after a failure re-enables the button for a retry.
                        if (result is ViewResult.Failure) {
                            Toast.show((result as ViewResult.Failure).msg)
                            result = ViewResult.Waiting
                        }
                    }
                },
                enabled = enableSave
            ) {
                // The label colour follows `enableSave`, matching the button's enabled state.
                Text("提交", color = if (enableSave) MaterialTheme.colorScheme.primary else Color.Gray)
            }
        }
        CustomCard {
            LazyColumn() {
                item {
                    HeaderTextField(
                        value = share.title,
                        placeholder = "标题",
                        maxSize = 20,
                        onValueChange = {share= share.copy(title = it)}
                    )
                }
                item {
                    CustomTextField(
                        value = share.content,
                        placeholder = "想要分享的内容(非必填)",
                        maxSize =  500,
                        onValueChange = {share= share.copy(content = it)}
                    )
                }
                item {
                    Spacer(Modifier.height(10.dp))
                    // The shared `imageUris` list is handed to the uploader, which is how added or
                    // removed images reach `enableSave` and the save call.
                    ImageConditionUploader(imageUris, 3, "discover")
                }
                item{
                    Spacer(Modifier.height(10.dp))
                    Column(
                        modifier = Modifier
                            .background(Color.Blue.copy(0.1f), RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp)
                    ) {
                        Text("对恋人是否可见(必选)", fontSize = 12.sp, fontWeight = FontWeight.Light)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            limits.forEach {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    RadioButton(
                                        selected = it == limit,
                                        onClick = {
                                            limit = it
                                        })
                                    Text(text = if (it == 0) "可见" else "不可见")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
