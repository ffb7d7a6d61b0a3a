/*
 * Renders the detail screen for one released item, with its comments below it and a comment input
 * fixed at the bottom. The item is shown first from the view model's copy through getById, then
 * replaced by the result of info, and the screen pops back if that result is marked deleted. The
 * comment list puts comments created on this screen above the paged server comments. Deleted
 * comments are hidden through a shared id list instead of being removed from either source. Every
 * create or delete changes commentCount locally and passes the new entity to model.update.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.vo.comment.CommentVO
import com.dorvevel.data.dto.comment.CommentDTO
import com.dorvevel.data.entity.HoleData
import com.dorvevel.data.entity.QuestionData
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.data.entity.ShareData
import com.dorvevel.data.entity.VoteData
import com.dorvevel.data.entity.getTitle
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.discover.comment.CommentInputView
import com.dorvevel.love.screen.discover.comment.CommentView
import com.dorvevel.love.screen.route.LocalGlobalNavController

import kotlinx.coroutines.launch

/**
 * Submits a comment with createComment inside a coroutine. On success it builds a CommentVO from
 * the server's id, nickname, photo and createTime, the locally typed content and images, and the
 * loverId and gender from LoginState, then passes it to onSuccess. On failure it only shows the
 * message as a toast. The default view model comes from the Home back stack entry, and
 * getBackStackEntry throws if Home is not on the stack.
 */
@Composable
fun DiscoverCommentView(id: String, model: ReleaseViewModel = hiltViewModel(
    LocalGlobalNavController.current.getBackStackEntry(
        Screen.Home
    )
), onSuccess: (CommentVO) -> Unit) {
    val state = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    CommentInputView(state, onClick = { comment, images ->
        scope.launch {
            val result = model.createComment(CommentDTO(id, comment, images))
            if (result is ViewResult.Success) {
                val data = result.data
                onSuccess(
                    CommentVO(
                        id = data.id,
                        targetId = id,
                        content = comment,
                        images = images,
                        loverId = LoginState.loverId,
                        nickname = data.nickname,
                        photo = data.photo,
                        gender = LoginState.gender,
                        createTime = data.createTime
                    )
                )
            }
            if (result is ViewResult.Failure) {
                Toast.show(result.msg)
            }
        }
    })
}

@Composable
fun DiscoverDetail(
    id: String, model: ReleaseViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(
            Screen.Home
        )
    )
) {
    // Starts from an empty ReleaseEntity so the header and card can compose before any data
    // arrives.
    var discover by remember { mutableStateOf(ReleaseEntity()) }
    val controller = LocalGlobalNavController.current
    // The Unit key runs this once while the screen stays in composition: the cached copy appears
    // at once, then the server copy overwrites it.
    LaunchedEffect(Unit) {
        val v = model.getById(id)
        if (v != null) discover = v
        val result = model.info(id)
        if (result is ViewResult.Success) {
            val data = result.data
            // A del value of 1 shows a toast and pops the screen, but the server data is still
            // assigned afterwards.
            if (data.del == 1) {
                Toast.show("作品已删除")
                controller.popBackStack()
            }
            discover = data
        }
    }
    // remember keeps the same paging flow across recompositions, so paging does not restart on
    // each state change.
    val comments = remember { model.getComments(id) }.collectAsLazyPagingItems()
    // Holds comments created on this screen, which the pager would not contain until it reloads.
    val createComments = remember { mutableStateListOf<CommentVO>() }
    // Both comment sections check this list, so a deleted comment disappears from either source
    // without refreshing the pager.
    val deleteCommentIds = remember { mutableStateListOf<String>() }
    val scope = rememberCoroutineScope()

    Column {
        Header(discover.getTitle())
        Box(Modifier.fillMaxSize()) {
            // The 50dp bottom padding leaves room for the comment input overlaid at the bottom of
            // the Box.
            LazyColumn(
                modifier = Modifier.padding(bottom = 50.dp)
            ) {
                item {
                    DiscoverDetailView(discover) {
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            // Each content subtype gets its own view; VoteView receives the item
                            // id, while the other views get false, and unknown types draw nothing.
                            when (val content = discover.content) {
                                is ShareData -> ShareView(content, false)
                                is VoteData -> VoteView(id, content)
                                is QuestionData -> QuestionView(content, false)
                                is HoleData -> HoleView(content, false)
                                else -> {}
                            }
                        }
                    }
                }
                item(content = ComposableSingletonsDiscoverDetailKt.lambda_1)
                // 新增内容
                items(createComments.size, key = { createComments[it].id }) {
                    // A deleted entry stays in createComments and is only skipped here, so list
                    // indexes and keys stay stable.
                    val isRemove = deleteCommentIds.contains(createComments[it].id)
                    if (!isRemove) {
                        CommentView(createComments[it], discover.loverId,onDelete= {
                            val commentId = createComments[it].id
                            scope.launch {
                                val result = model.deleteComment(commentId)
                                if (result is ViewResult.Success) {
                                    deleteCommentIds.add(commentId)
                                    // The count is adjusted only after the server confirms the
                                    // delete; for example 5 becomes 4, and the copy is then passed
                                    // to model.update.
                                    discover = discover.copy(commentCount = discover.commentCount - 1)
                                    model.update(discover)
                                }
                                if (result is ViewResult.Failure)
                                    Toast.show(result.msg)
                            }
                        })
                        Spacer(Modifier.height(10.dp))
                    }
                }
                // 加载碎片
                items(comments.itemCount, key = { i ->
                    comments[i]?.id ?: i
                }) { i ->
                    val vo = comments[i]
                    // vo is null while that page position has not loaded yet, so nothing is drawn
                    // for it; the key then falls back to the index.
                    if (vo != null) {
                        val isRemove = deleteCommentIds.contains(vo.id)
                        if (!isRemove) {
                            CommentView(vo, discover.loverId,onDelete= {
                                scope.launch {
                                    val result = model.deleteComment(vo.id)
                                    if (result is ViewResult.Success) {
                                        deleteCommentIds.add(vo.id)
                                        discover = discover.copy(commentCount = discover.commentCount - 1)
                                        model.update(discover)
                                    }
                                    if (result is ViewResult.Failure)
                                        Toast.show(result.msg)
                                }
                            })
                            Spacer(Modifier.height(10.dp))
                        }
                    }
                }
            }
            // Aligned to BottomStart inside the full-size Box, so the input sits over the bottom
            // of the list.
            Box(Modifier.align(Alignment.BottomStart).padding(horizontal = 0.dp, vertical = 0.dp)) {
                Column(verticalArrangement = Arrangement.Top) {
                    DiscoverCommentView(id) {
                        // Inserting at index 0 puts the newest comment first, above the paged
                        // comments; the count goes up by one in the same way.
                        createComments.add(0, it)
                        discover = discover.copy(commentCount = discover.commentCount + 1)
                        scope.launch {
                            model.update(discover)
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }
}

/**
 * Wraps the caller's content in a CustomCard, followed by HeaderView at 20dp for any category
 * except 3, and always by DiscoverDomainView with type 1.
 */
@Composable
fun DiscoverDetailView(
    vo: ReleaseEntity,
    content: @Composable () -> Unit
) {
    CustomCard {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            content()
            if (vo.category != 3) HeaderView(vo, 20.dp)
            DiscoverDomainView(vo, type = 1)
        }
    }
}
