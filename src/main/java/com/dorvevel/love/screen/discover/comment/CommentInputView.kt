/*
 * Shows a tappable comment prompt. Once the user passes the community profile checks, it opens a
 * full-height bottom sheet for writing a comment of up to 500 characters and attaching at most one
 * image. The caller owns showSheet: clicking the prompt sets it true, and dismissing the sheet or
 * pressing save sets it false. The draft text and chosen images live in remembered state inside
 * CommentInputView. They survive a dismissal and are cleared only after a save passes them to
 * onClick as the text plus a list of image urls.
 */
package com.dorvevel.love.screen.discover.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.ImageConditionUploader
import com.dorvevel.love.screen.component.button.SaveButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.text.CustomTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * 用户评论发言
 */

@Composable
fun CommentInputView(
    showSheet: MutableState<Boolean>,
    saveButtonText: String = "评论",
    placeholder: String = "开心沟通,友善发言",
    onClick: (String, List<String>) -> Unit
) {
    // The draft stays in composition while the sheet is closed, so swiping the sheet away keeps
    // the text and only a save resets it.
    var comment by remember { mutableStateOf("") }
    val imageUris = remember { mutableStateListOf<ImageData>() }
    val navController = LocalGlobalNavController.current
    // derivedStateOf recomputes only when comment changes. Text that is only whitespace, such as "
    // ", gives false, and an attached image alone never enables save.
    val enableSave by remember { derivedStateOf { comment.isNotBlank() } }
    // skipPartiallyExpanded opens the sheet straight to full height, and returning true from
    // confirmValueChange accepts every state change, including hiding on swipe.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )
    // The sheet is in composition only while the flag is true, so setting it to false from either
    // path removes it.
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState
        ) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)) {
                CustomCard {
                    LazyColumn {
                        item {
                            CustomTextField(maxSize = 500,
                                placeholder =  placeholder,
                                value = comment,
                                onValueChange = {comment = it}
                            )
                        }
                        item {
                            Spacer(modifier = Modifier.height(10.dp))
                            // imageUris is passed as the same state list, so the save handler
                            // below reads whatever entries the uploader leaves in it.
                            ImageConditionUploader(imageUris = imageUris, maxSize = 1, prefix = "comment")
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                        item {
                            SaveButton(saveButtonText, enableSave) {
                                // The callback gets the current text and each image's url in list
                                // order. State is reset only after onClick returns, so an
                                // exception thrown there leaves the sheet open and the draft
                                // intact.
                                onClick(comment, imageUris.map { it.url })
                                showSheet.value = false
                                comment = ""
                                imageUris.clear()
                            }
                        }
                    }
                }
            }

        }
    }
    // The checks run in order: a blank nickname is tested first, then a status of -1, and the
    // sheet opens only when both pass. For example, a set nickname with status -1 shows the
    // review-failure toast and navigates to the header settings screen.
    InputView(placeholder) {
        if (LoginState.communityNickname.isBlank()) {
            Toast.show("请先在,我的>社区相关,设置昵称")
            navController.navigateTo(Screen.CommunityHeaderSetting)
        } else if (LoginState.communityStatus == -1) {
            Toast.show("社区昵称、头像审核失败,请先修改")
            navController.navigateTo(Screen.CommunityHeaderSetting)
        } else {
            showSheet.value = true
        }
    }
}

/**
 * Draws a full-width rounded, lightly blue-tinted strip with a pencil icon and the placeholder
 * text. It holds no state of its own, and a tap anywhere on it calls onClick.
 */
@Composable
fun InputView(placeholder: String,onClick: () -> Unit) {
    // clip comes before background and clickable, so both the tint and the click ripple follow the
    // 8dp rounded corners.
    Box(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .background(Color.Blue.copy(alpha = 0.1f))
        .padding(horizontal = 0.dp, vertical = 0.dp)
        .clickable {
            onClick()
        }) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.Create,
                    "评论",
                    modifier = Modifier.size(15.dp),
                    tint = Color.Black
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = placeholder,
                    fontWeight = FontWeight.Light,
                    fontSize = 12.sp
                )
            }
        }
    }
}
