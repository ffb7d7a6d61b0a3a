/*
 * Implements reporting of a released item: a bottom sheet to mark it uninteresting or open a
 * report, and a report form that submits through ReleaseViewModel. Both composables default to the
 * view model scoped to the Home back-stack entry, so they share the Home screen's instance rather
 * than each creating their own. ReportDialog navigates to the Report route with the item's id.
 * DiscoverReport builds a ReportDTO from the form fields and the uploader's image list, submits
 * it, and leaves the screen on success. On failure it returns to an editable state.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.discover.ReportDTO
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.love.R
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.text.HeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds all form state locally in remembered state. The image list, the DTO and the submit result
 * together decide whether the header button is enabled.
 */
@Composable
fun DiscoverReport(targetId: String, type:Int, model: ReleaseViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))){
    val scope = rememberCoroutineScope()
    val imageUris = remember { mutableStateListOf<ImageData>() }
    val controller = LocalGlobalNavController.current
    // Moves Waiting to Loading to Success or Failure on each submit. A Failure drops back to
    // Waiting after a pause, and the button's enabled flag reads this value.
    val result = remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
    // type and targetId are fixed for the screen's lifetime. Title and content start empty and are
    // filled by the fields below. images stays empty until submit.
    val dto = remember { mutableStateOf(ReportDTO(type,targetId,"", "", listOf())) }
    // Saving needs every added image to have a URL and a non-blank title
    val enableSave = remember {
        // Because derivedStateOf reads both imageUris and dto, it recomputes whenever an image
        // entry or the title changes. For example, a title "spam" plus one image with a blank url
        // gives false, while the same title with no images gives true.
        derivedStateOf {
            for (uri in imageUris) {
                if (uri.url.isBlank()) {
                    return@derivedStateOf false
                }
            }
            // isBlank also rejects whitespace-only titles such as "   ".
            !dto.value.title.isBlank()
        }
    }
    Column {
        Header("内容举报"){
            TextButton(
                onClick = {
                    scope.launch {
                        // Setting Loading first makes the enabled expression false, so a second
                        // tap cannot start another report while this one is pending.
                        result.value = ViewResult.Loading
                        //处理url
                        val dto1 = dto.value.copy(images = imageUris.map { it.url })
                        // report suspends inside this coroutine, and its ViewResult becomes the
                        // new screen state.
                        result.value = model.report(dto1)
                        val r = result.value
                        // On success the screen pops itself and then shows the toast. result is
                        // left as Success because the screen is leaving.
                        if (r is ViewResult.Success) {
                            controller.popBackStack()
                            Toast.show("举报成功,我们会尽快处理并给您答复")
                        }
                        // The button is already enabled again here, since only Loading disables
                        // it. The delay just holds Failure for 2000 ms before returning to
                        // Waiting.
                        if (result.value is ViewResult.Failure) {
                            delay(2000)
                            result.value = ViewResult.Waiting
                        }
                    }
                },
                enabled = enableSave.value && result.value != ViewResult.Loading,
                content = ComposableSingletonsDiscoverReportKt.lambda_1
            )
        }
        LazyColumn {
            item {
                // Each edit stores a fresh copy of the DTO, so the MutableState sees a new value
                // and enableSave re-evaluates against the new title.
                HeaderTextField(dto.value.title, "标题", 20) { dto.value = dto.value.copy(title = it) }
                Spacer(modifier = Modifier.height(10.dp))
            }
            item {
                // Content is optional: it is copied into the DTO but plays no part in enableSave.
                CustomTextField(maxSize = 500, placeholder = "举报内容描述(选填)", value = dto.value.content){
                    dto.value = dto.value.copy(content = it)
                }
            }
            item {
                Spacer(modifier = Modifier.height(10.dp))
                // The uploader receives the same imageUris list the save check and the submit
                // read. Entries it holds therefore control both whether saving is allowed and
                // which URLs are sent.
                ImageConditionUploader(imageUris, 3)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * Renders nothing unless showDeleteDialog is true. Dismissing the sheet writes false back into the
 * caller-owned state.
 */
@Composable
fun ReportDialog(
    showDeleteDialog: MutableState<Boolean>,
    discover: ReleaseEntity,
    model: ReleaseViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    val controller = LocalGlobalNavController.current
    val coroutineScope = rememberCoroutineScope()
    if (showDeleteDialog.value) {
        ModalBottomSheet(onDismissRequest = {
            showDeleteDialog.value = false
        }) {
            Surface(shape = MaterialTheme.shapes.medium, color = Color.White) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(modifier = Modifier.fillMaxWidth().clickable {
                        // The coroutine waits for disinterest to return before popping back to
                        // Home. Navigation therefore happens only after the call completes.
                        coroutineScope.launch {
                            model.disinterest(discover.id)
                            controller.popBackStack(Screen.Home)
                        }
                    }, horizontalArrangement =  Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painterResource(R.drawable.dislike_two_icon),
                                contentDescription = "Custom Icon",
                                modifier = Modifier
                                    .size(20.dp),

                                )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text("不感兴趣")
                        }
                        Text("减少此类内容", fontWeight = FontWeight.Light)
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    HorizontalDivider()
                    Spacer(modifier = Modifier.height(10.dp))
                    // The sheet is hidden before navigating, and the route carries discover.id as
                    // targetId along with the fixed "0" argument. These reach DiscoverReport as
                    // its targetId and type.
                    Row(modifier = Modifier.fillMaxWidth().clickable {
                            showDeleteDialog.value = false
                            controller.navigateTo(
                                Screen.Report.createRoute(discover.id, "0"),
                            )
                    }, horizontalArrangement =  Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painterResource(R.drawable.report_icon),
                                contentDescription = "Custom Icon",
                                modifier = Modifier
                                    .size(20.dp),

                                )
                            Spacer(modifier = Modifier.width(10.dp))
                            Column {
                                Text("举报")
                            }
                        }
                        Icon(
                            Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = "举报"
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
