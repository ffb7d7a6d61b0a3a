/*
 * Renders a comment card and wires up its reactions, for both top-level comments and replies.
 * CommentContentView is the shared layout: avatar, nickname, an owner badge, sex and location, an
 * optional quoted reply, text and images, a reply chip, and like/dislike controls. A long press or
 * the "..." button opens a CommentSheetView for copy, reply, report and delete. CommentView and
 * ReplayContentView each keep their own remembered copy of the CommentVO. Each calls
 * ReleaseViewModel for a like or dislike and then replaces that copy, so counts and icons update
 * in place; CommentView also tracks a local reply count that CommentReplayView adjusts through its
 * save and delete callbacks.
 */
package com.dorvevel.love.screen.discover.comment

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.vo.comment.CommentVO
import com.dorvevel.data.api.vo.comment.sex
import com.dorvevel.love.R
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.image.CommentHeaderImage
import com.dorvevel.love.screen.component.image.GridImageView
import com.dorvevel.love.screen.discover.IconText
import com.dorvevel.love.screen.discover.ReleaseViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * Lays out one comment and owns only the sheet-visibility flag. Data comes from comment, and every
 * action goes out through the callbacks, so the caller decides what like, dislike, reply, report
 * and delete do. The like field drives the reaction controls: 1 fills the like icon, -1 darkens
 * the dislike icon, and any other value shows both in their plain form.
 */
@Composable
fun CommentContentView(
    comment: CommentVO,
    loverId: String,
    replayText: String,
    onClick: () -> Unit,
    onLike: () -> Unit = {},
    onDisLike: () -> Unit = {},
    onReport: () -> Unit = {},
    onDelete: () -> Unit,
) {
    // Shared by the row's long press and the "..." button, so both open the same sheet; the flag
    // is handed to CommentSheetView itself rather than as a plain boolean.
    val isShowBottomSheet = remember { mutableStateOf(false) }
    // Clipboard and context are read here during composition because the copy callback runs later,
    // outside any composable scope.
    val clipboardManager = LocalClipboardManager.current
    val activity = LocalContext.current
    // 评论面板
    CommentSheetView(
        isShowBottomSheet,
        comment.loverId,
        onDelete = onDelete,
        onCopyContent = {
            clipboardManager.setText(AnnotatedString(comment.content))
            Toast.makeText(activity, "文字已复制到剪贴板", Toast.LENGTH_SHORT).show()
        },
        onReplay = onClick,
        onReport = onReport,
    )

    // Read once per composition so the sex label follows whatever comment is currently passed in.
    val sexText = comment.sex

    // 主体
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .combinedClickable(
                onClick = { onClick() },
                onLongClick = { isShowBottomSheet.value = true }),
        verticalAlignment = Alignment.Top,
    ) {
        // 头像
        CommentHeaderImage(size = 30.dp, image = comment.photo)
        // Fixed gap between the 30dp avatar and the text column.
        Spacer(modifier = Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // 昵称 - 楼主 - 性别 - 地址
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // 昵称
                Text(
                    text = comment.nickname,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 12.sp
                )
                // The badge shows only when the comment's loverId equals the loverId passed by the
                // caller; other comments get no badge and the labels shift left.
                if (loverId == comment.loverId) {
                    // 楼主
                    Text(
                        text = "楼主",
                        modifier = Modifier
                            .background(Color.Blue.copy(alpha = 0.2f))
                            .padding(horizontal = 2.dp)
                            .padding(vertical = 2.dp),
                        fontSize = 12.sp,
                        lineHeight = 12.sp
                    )
                }

                // 性别
                Text(
                    text = sexText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 12.sp
                )

                // 地址
                Text(
                    text = comment.location,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 12.sp
                )

                // 更多操作
                Row(
                    modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Tapping "..." sets the same flag as a long press; the weight(1f) wrapper
                    // pushes it to the far end of the header row.
                    Text(
                        text = "...",
                        modifier = Modifier.clickable { isShowBottomSheet.value = true },
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = 12.sp
                    )
                }
            }
            // 楼中楼展示回复信息
            if (!comment.replyContent.isNullOrBlank()) {
                // Shown only for replies that quote another comment; a null, empty or
                // whitespace-only replyContent skips the block. The text is capped at two lines,
                // so long quotes are cut off.
                Text(
                    text = "回复：@${comment.replyNickname} ${comment.replyContent}",
                    modifier = Modifier
                        .background(Color.LightGray.copy(alpha = 0.3f))
                        .padding(horizontal = 4.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    maxLines = 2
                )
            }
            // 评论内容
            Column {
                // The body text fills the width so the image grid below lines up with it.
                Text(text = comment.content, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(6.dp))
                // Gets the comment's image list as is; how an empty list renders is up to
                // GridImageView.
                GridImageView(images = comment.images)
            }
            // SpaceBetween puts the reply chip at the start and the reaction controls at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // 回复 >
                Text(
                    text = replayText,
                    modifier = Modifier
                        .background(
                            Color.LightGray.copy(alpha = 0.4f),
                            RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp)
                        .clickable { onClick() },
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light
                )

                // 点赞，不喜欢
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Receives the liked flag, an icon chosen by the same check, and the like
                    // count as text; tapping it goes to onLike.
                    IconText(
                        comment.like == 1,
                        if (comment.like == 1) R.drawable.like_icon else R.drawable.line_like_icon,
                        comment.likeCount.toString(),
                        onLike,
                    )
                    Spacer(modifier = Modifier.width(10.dp))

                    // Darker tint marks an active dislike (like == -1). Both colours use SrcIn, so
                    // only the icon's shape is kept and repainted.
                    val tintColor = if (comment.like == -1) Color.DarkGray else Color.Gray
                    Image(
                        painter = painterResource(id = R.drawable.break_icon),
                        contentDescription = "Custom Icon",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onDisLike() },
                        colorFilter = ColorFilter.tint(
                            tintColor,
                            blendMode = BlendMode.SrcIn
                        )
                    )
                }
            }
        }
    }
}

/**
 * 一级评论：楼主
 */
@Composable
fun CommentView(
    comment: CommentVO,
    loverId: String,
    // 楼主回复评论viewModel
    model: ReleaseViewModel = run {
        // 获取当前的 NavController
        val navController = LocalGlobalNavController.current
        // 在导航控制器中查找具体的 ViewModel 实例
        val route = navController.getBackStackEntry(Screen.Home)
        // 取这个导航节点下的 ReleaseViewModel 实例
        hiltViewModel(route)
    },
    onDelete: () -> Unit = {},
) {

    // Controls whether CommentReplayView is composed below; CommentContentView's own sheet flag is
    // separate.
    val showBottomSheet = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Seeded from the first comment passed in; after that, this local copy is what is shown and
    // mutated by likes, dislikes and reply counts.
    val currentComment = remember { mutableStateOf(comment) }

    // For example, replyCount 3 gives "3回复>", while 0 or less gives the plain "回复>".
    val replayText = if (currentComment.value.replyCount > 0) "${currentComment.value.replyCount}回复>" else "回复>"
    // Captured here for the report callback, which runs outside composition.
    val navController = LocalGlobalNavController.current

    // Passing currentComment.value means every copy() below recomposes the card with new counts
    // and icons.
    CommentContentView(
        comment = currentComment.value,
        loverId = loverId,
        replayText = replayText,
        onClick = {
            scope.launch {
                // Opens the reply panel for this comment; the same action serves a tap on the row
                // and on the reply chip.
                showBottomSheet.value = true
            }
        },
        onLike = {
            scope.launch {
                // 处理喜欢的逻辑
                val commentId = comment.id
                // Anything other than 1 (neutral 0 or disliked -1) becomes a like. The count rises
                // by one in both cases, and an earlier dislike is simply replaced.
                if (currentComment.value.like != 1) {
                    // The view model is called before the local copy changes; the copy is updated
                    // once that call returns in this coroutine.
                    model.likeComment(commentId, 1)
                    currentComment.value = currentComment.value.copy(
                        like = 1,
                        likeCount = currentComment.value.likeCount + 1
                    );
                } else {
                    // Tapping an active like sends 0 and undoes it. For example, like=1 with
                    // likeCount=5 becomes like=0 with likeCount=4.
                    model.likeComment(commentId, 0)
                    currentComment.value = currentComment.value.copy(
                        like = 0,
                        likeCount = currentComment.value.likeCount - 1
                    );
                }
            }
        },
        onDisLike = {
            scope.launch {
                // 处理不喜欢的逻辑
                val commentId = comment.id
                // Any state except -1 turns into a dislike. Undoing a dislike takes the else
                // branch, which sends 0.
                if (currentComment.value.like != -1) {
                    model.dislikeComment(commentId, 1)
                    // Switching straight from a like removes that like from the count. For
                    // example, like=1 with likeCount=5 becomes like=-1 with likeCount=4.
                    currentComment.value = if (currentComment.value.like == 1) {
                        currentComment.value.copy(
                            likeCount = currentComment.value.likeCount - 1, like = -1
                        )
                    } else {
                        // From neutral, only the state changes, because dislikes are not counted
                        // here.
                        currentComment.value.copy(like = -1)
                    }
                } else {
                    model.dislikeComment(commentId, 0)
                    // Undoing a dislike resets the state to 0 and leaves likeCount unchanged.
                    currentComment.value = currentComment.value.copy(
                        like = 0,
                    )
                }
            }
        },
        onReport = {
            navController.navigateTo(Screen.Report.createRoute(comment.id, "1"))
        },
        onDelete = onDelete,
    )

    // The reply sheet is composed only while the flag is set, and onDismiss clears it.
    if (showBottomSheet.value) {
        // 楼主回复修配：修改评论数量
        val deleteReplayCount: () -> Unit = {
            if (currentComment.value.replyCount > 0) {
                // The guard stops the local reply count from going below zero, even if more
                // deletes are reported than the count holds.
                currentComment.value = currentComment.value.copy(
                    replyCount = currentComment.value.replyCount - 1
                )
            }
        }
        // Called after a reply is saved; it raises the count so the chip text becomes, for
        // example, "1回复>" after the first reply.
        val addReplayCount: () -> Unit = {
            currentComment.value = currentComment.value.copy(
                replyCount = currentComment.value.replyCount + 1
            )
        }

        // 楼主回复面板
        CommentReplayView(
            comment,
            loverId,
            onDismiss = { showBottomSheet.value = false },
            onDelete = deleteReplayCount,
            onSave = addReplayCount,
        )
    }
}

/**
 * Shows a single reply with the shared layout. The caller supplies the view model and the tap
 * action, so this view keeps no reply panel of its own. Likes and dislikes follow the same state
 * changes as CommentView but go through the view model's sub-comment calls. The report route
 * passes "2" where CommentView passes "1".
 */
@Composable
fun ReplayContentView(
    comment: CommentVO,
    loverId: String,
    viewModel: ReleaseViewModel,
    onClick: () -> Unit,
    onDelete: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // Local copy seeded once from the first comment passed in; reactions replace it so this reply
    // rerenders on its own.
    val currentComment = remember { mutableStateOf(comment) }

    val navController = LocalGlobalNavController.current
    // The reply chip always reads "回复>", because no reply count is kept for replies.
    CommentContentView(
        comment = currentComment.value,
        loverId = loverId,
        replayText = "回复>",
        onClick = onClick,
        onLike = {
            scope.launch {
                // 处理喜欢的逻辑
                val commentId = comment.id
                if (currentComment.value.like != 1) {
                    // Sends 1 to like and 0 to undo, the same values CommentView sends to
                    // likeComment.
                    viewModel.subCommentLike(commentId, 1)
                    currentComment.value = currentComment.value.copy(
                        like = 1,
                        likeCount = currentComment.value.likeCount + 1
                    );
                } else {
                    viewModel.subCommentLike(commentId, 0)
                    currentComment.value = currentComment.value.copy(
                        like = 0,
                        likeCount = currentComment.value.likeCount - 1
                    );
                }
            }
        },
        onDisLike = {
            scope.launch {
                // 处理不喜欢的逻辑
                val commentId = comment.id
                // Same transitions as the top-level dislike: leaving a like removes one from
                // likeCount, and leaving neutral changes only the state.
                if (currentComment.value.like != -1) {
                    viewModel.subCommentDisLike(commentId, 1)
                    currentComment.value = if (currentComment.value.like == 1) {
                        currentComment.value.copy(
                            likeCount = currentComment.value.likeCount - 1, like = -1
                        )
                    } else {
                        currentComment.value.copy(like = -1)
                    }
                } else {
                    // 取消
                    viewModel.subCommentDisLike(commentId, 0)
                    // Cancelling a dislike only resets the state to 0; likeCount stays as it was.
                    currentComment.value = currentComment.value.copy(
                        like = 0,
                    )
                }
            }
        },
        onReport = {
            navController.navigateTo(Screen.Report.createRoute(comment.id, "2"))
        },
        onDelete = onDelete
    )
}
