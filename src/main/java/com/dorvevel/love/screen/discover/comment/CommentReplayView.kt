/*
 * Shows a single comment with its replies in a modal bottom sheet, and lets the user post new
 * replies and delete existing ones. CommentReplayView owns the sheet state, the list of replies
 * created in this session, the current reply target and the input's visibility flag, and passes
 * them down to CommentReplay. CommentReplay draws the parent comment first, then the locally
 * created replies, then the server replies paged from model.getSubComments. A reply whose deletion
 * succeeded is hidden through a local id list rather than removed from its source. A posted reply
 * is prepended to createComments, so it appears without reloading the paged list.
 */
package com.dorvevel.love.screen.discover.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.vo.comment.CommentVO
import com.dorvevel.data.dto.comment.SubCommentDTO
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.component.image.CommentHeaderImage
import com.dorvevel.love.screen.component.image.GridImageView
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.discover.ReleaseViewModel
import kotlinx.coroutines.launch

/**
 * Renders the scrolling reply list. Tapping any reply writes it into the caller-owned reply state
 * and sets showMask to true. Deleting a reply runs model.deleteReply and, on success, hides that
 * reply and calls onDelete.
 */
@Composable
fun CommentReplay(
    comment: CommentVO,
    loverId: String,
    reply: MutableState<CommentVO>,
    showMask: MutableState<Boolean>,
    createComments: List<CommentVO>,
    onDelete: () -> Unit,
    model: ReleaseViewModel = hiltViewModel(),
) {
    // Keyed on comment.id, so the paging flow is rebuilt only when a different parent comment is
    // shown. Without remember, every recomposition would call getSubComments again and restart
    // paging.
    val comments = remember(comment.id){
        model.getSubComments(comment.id)
    }.collectAsLazyPagingItems()
    //本地删除的评论
    val deleteReplyIds = remember {
        // Not keyed, so ids stay for the life of this composition. Both reply lists below check
        // this list and skip any matching item, while their source lists are left unchanged.
        mutableStateListOf<String>()
    }
    // Tied to this composable, so pending delete requests are cancelled when it leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The 50.dp bottom padding leaves room for the input box that CommentReplayView overlays
        // at the bottom of the same Box.
        LazyColumn (
            modifier = Modifier.padding(bottom = 50.dp),
        ) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.White),
                    verticalAlignment = Alignment.Top,
                ) {
                    CommentHeaderImage(size = 30.dp, image = comment.photo)
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                    Column {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = comment.nickname,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light,
                                lineHeight = 12.sp
                            )
                            // The badge appears only when the parent comment's loverId equals the
                            // loverId passed in.
                            if (comment.loverId == loverId) {
                                Text(
                                    modifier = Modifier
                                        .background(color = Color.Blue.copy(alpha = 0.2f))
                                        .padding(horizontal = 2.dp)
                                        .padding(vertical = 2.dp),
                                    text = "楼主",
                                    fontSize = 12.sp,
                                    lineHeight = 12.sp
                                )
                            }
                            Text(
                                text = comment.location,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light,
                                lineHeight = 12.sp
                            )
                        }
                        Text(text = comment.content)
                        GridImageView(comment.images)
                    }
                }
            }
            item(content = replyListHeader)
            // Keys come from reply ids, and LazyColumn throws on duplicate keys, so each id in
            // createComments must be unique.
            items(createComments.size, key = {createComments[it].id}){
                // A deleted entry keeps its slot but draws nothing, so indices into createComments
                // stay valid.
                if(!deleteReplyIds.contains(createComments[it].id)){
                    ReplayContentView(
                        comment = createComments[it],
                        loverId = loverId,
                        viewModel = model,
                        onClick = {
                            reply.value = createComments[it]
                            showMask.value = true
                        },
                        onDelete = {
                            val replyId = createComments[it].id
                            coroutineScope.launch {
                                // replyId is read before the coroutine starts, so an insert at
                                // index 0 during the suspend does not change which id gets hidden.
                                val result = model.deleteReply(replyId)
                                if (result is ViewResult.Success) {
                                    // Adding to the snapshot list recomposes this item as empty,
                                    // and only then is the caller notified.
                                    deleteReplyIds.add(replyId)
                                    onDelete()
                                }
                                // A result that is neither Success nor Failure is ignored: the
                                // reply stays visible and no message is shown.
                                if (result is ViewResult.Failure) {
                                    Toast.show(result.msg)
                                }
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }

            // Has no keys. Reading comments[it] makes the paging library load the page around that
            // index, and the read yields null until that item has loaded.
            items(comments.itemCount){
                val item = comments[it]
                // Null placeholders and locally deleted replies both take a slot but draw nothing.
                if(item != null && !deleteReplyIds.contains(item.id)){
                    ReplayContentView(
                        comment = item,
                        loverId = loverId,
                        viewModel = model,
                        onClick = {
                            reply.value = item
                            showMask.value = true
                        },
                        onDelete = {
                            coroutineScope.launch {
                                // item is captured by the lambda, so the id deleted is the one
                                // this row showed when it was composed.
                                val result = model.deleteReply(item.id)
                                if (result is ViewResult.Success) {
                                    deleteReplyIds.add(item.id)
                                    onDelete()
                                }
                                if (result is ViewResult.Failure) {
                                    Toast.show(result.msg)
                                }
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }

        }

    }
}

/**
 * Hosts CommentReplay and CommentInputView in one white Box inside a full-height bottom sheet.
 * Replies posted here go into createComments and are prepended, so the newest appears first. After
 * a successful post, onSave is called.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentReplayView(
    comment: CommentVO,
    loverId: String,
    model: ReleaseViewModel = hiltViewModel(),
    mask: Boolean = false,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onSave: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open fully. Because confirmValueChange always returns
    // true, every sheet state change, including a swipe to hide, is accepted.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            true
        }
    )
    val coroutineScope = rememberCoroutineScope()
    val createComments = remember { mutableStateListOf<CommentVO>() }
    // The reply target starts as a default CommentVO carrying only the parent's nickname, so the
    // placeholder names the parent author. Until a reply is tapped, replyId comes from that
    // default object.
    val reply = remember {
        mutableStateOf(
            CommentVO().copy(
                nickname = comment.nickname
            )
        )
    }
    // mask sets the initial value only. Because remember has no key, later changes to the mask
    // argument are ignored.
    val showMask = remember {
        mutableStateOf(mask)
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        Surface(
            modifier = Modifier.padding(10.dp),
            shape = MaterialTheme.shapes.large,
            color = Color.White
        ) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)) {
                // Both children share the Box: the list is anchored at the top and the input at
                // the bottom, so the input draws over the end of the list.
                Box(modifier = Modifier.align(Alignment.TopStart)) {
                    CommentReplay(
                        comment = comment,
                        loverId = loverId,
                        reply = reply,
                        showMask = showMask,
                        createComments = createComments,
                        onDelete = onDelete
                    )
                }

                Box(modifier = Modifier
                    .align(Alignment.BottomStart)
                    .windowInsetsPadding(WindowInsets.navigationBars)){
                    // placeholder reads reply.value, so it changes whenever a different reply is
                    // tapped, for example to "回复: " plus that reply's nickname.
                    CommentInputView(
                        showSheet = showMask,
                        saveButtonText = "回复",
                        placeholder = "回复: " + reply.value.nickname,
                        onClick = { content: String, images: List<String> ->
                            coroutineScope.launch {
                                // commentId always points to the comment this sheet opened with.
                                // replyId and replyNickname come from whichever comment was last
                                // chosen to reply to.
                                val result = model.createSubComment(SubCommentDTO(
                                    targetId = comment.targetId,
                                    commentId = comment.id,
                                    content = content,
                                    images = images,
                                    replyId = reply.value.id,
                                    replyNickname = reply.value.nickname
                                ))
                                // reply.value is read after createSubComment returns, so
                                // replyContent and replyNickname reflect the target at that
                                // moment.
                                if (result is ViewResult.Success) {
                                    // Builds the local entry from server-returned id, nickname,
                                    // photo and createTime plus loverId and gender from
                                    // LoginState. Inserting it at index 0 puts it above older
                                    // local replies.
                                    createComments.add(0, CommentVO(
                                        id = result.data.id,
                                        content = content,
                                        images = images,
                                        loverId = LoginState.loverId,
                                        nickname = result.data.nickname,
                                        photo = result.data.photo,
                                        gender = LoginState.gender,
                                        createTime = result.data.createTime,
                                        replyContent = reply.value.content,
                                        replyNickname = reply.value.nickname
                                    ))
                                    // Called only after the new reply is in createComments.
                                    onSave()
                                }
                                // Any other result type posts nothing locally and shows no
                                // message.
                                if (result is ViewResult.Failure) {
                                    Toast.show(result.msg)
                                }

                            }
                        }
                    )
                }
            }
        }
    }
}
