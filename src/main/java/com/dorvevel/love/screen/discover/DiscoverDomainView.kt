/*
 * Renders the action bar under one released item: a comment count, like and collect toggles, and a
 * "more" icon that opens a report dialog. DiscoverDomainView copies the entity's like and collect
 * flags and counts into local state and shows them through IconText. Each toggle click runs in a
 * coroutine and checks network status, then login state. It then calls the view model with 1 to
 * set or 0 to clear, and changes the local flags and counts only after a ViewResult.Success.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.love.R
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.short
import kotlinx.coroutines.launch

/**
 * The default model passes the back-stack entry of Screen.Home as the owner, so it resolves the
 * ReleaseViewModel kept for that entry rather than for the current destination. type defaults to
 * 0, and only type 0 lets the comment button navigate.
 */
@Composable
fun DiscoverDomainView(
    discover: ReleaseEntity,
    model: ReleaseViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
    type: Int = 0
) {
    val controller = LocalGlobalNavController.current
    val status = LocalNetworkStatus.current
    // Coroutines launched from click handlers are tied to this composition and are cancelled when
    // the view leaves it.
    val scope = rememberCoroutineScope()
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Keyed on discover, so a different entity resets the flags and counts to the entity's values,
    // dropping any changes made by earlier clicks.
    val domain = remember(discover) {
        mutableStateOf(
            DomainModel(discover.like, discover.likeCount, discover.collect, discover.collectCount)
        )
    }

    // True while a like request for this entity is in progress.
    val likeBusy = remember(discover) { mutableStateOf(false) }

    // ReportDialog receives the same MutableState that the more icon sets to true.
    ReportDialog(showDeleteDialog, discover)

    // The weights 1:2:2:1 give the comment and more slots a sixth of the width each, and the like
    // and collect slots a third each.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // A count of 0 or less shows the fixed placeholder label instead of a number.
            IconText(
                icon = R.drawable.comment_icon,
                text = if (discover.commentCount > 0) discover.commentCount.short() else "评论"
            ) {
                // 仅当类型为0时才进入详情
                if (type == 0) {
                    // The login check runs before navigating, so a user who must log in goes to
                    // Login instead of the detail route.
                    if (LoginState.shouldLoginNav) {
                        controller.navigateTo(Screen.Login)
                    } else {
                        controller.navigateTo(Screen.DiscoverDetail.createRoute(discover.id))
                    }
                }
            }
        }

        Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.Center) {
            IconText(
                selected = domain.value.like,
                icon = if (domain.value.like) R.drawable.like_icon else R.drawable.line_like_icon,
                text = if (domain.value.likeCount > 0) domain.value.likeCount.short() else "点赞"
            ) {
                scope.launch {
                    // status is the value read at the last recomposition, not re-read when the
                    // coroutine runs.
                    if (status is NetworkStatus.Unavailable) {
                        Toast.showNetError()
                        return@launch
                    }

                    if (LoginState.shouldLoginNav) {
                        controller.navigateTo(Screen.Login)
                        return@launch
                    }

                    // Repeated taps are dropped while a request is running, so the flag and count
                    // move once per finished request.
                    if (likeBusy.value) {
                        return@launch
                    }
                    likeBusy.value = true

                    // The current local flag picks the request: 1 when not yet liked, 0 when
                    // liked.
                    if (!domain.value.like) {
                        when (val result = model.like(discover.id, 1)) {
                            is ViewResult.Success -> {
                                // If likeCount is 9 and the item is not liked, a success gives
                                // like = true and likeCount = 10, and the label shows 10.short().
                                domain.value = domain.value.copy(
                                    like = true,
                                    likeCount = domain.value.likeCount + 1
                                )
                                Toast.show("点赞成功")
                            }
                            is ViewResult.Failure -> {
                                Toast.show(result.msg)
                            }
                            else -> {}
                        }
                    } else {
                        // On a failure the message from the result is shown and the local state is
                        // left unchanged. Results other than Success and Failure are ignored.
                        when (val result = model.like(discover.id, 0)) {
                            is ViewResult.Success -> {
                                Toast.show("取消点赞")
                                domain.value = domain.value.copy(
                                    like = false,
                                    likeCount = domain.value.likeCount - 1
                                )
                            }
                            is ViewResult.Failure -> {
                                Toast.show(result.msg)
                            }
                            else -> {}
                        }
                    }
                    // Clearing the flag after either branch lets the next tap send a new request.
                    likeBusy.value = false
                }
            }
        }


        Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.Center) {
            IconText(
                selected = domain.value.collect,
                icon = if (domain.value.collect) R.drawable.star_icon else R.drawable.line_star_icon,
                text = if (domain.value.collectCount > 0) domain.value.collectCount.short() else "收藏"
            ) {
                // Follows the like flow with collect and collectCount, but without a busy flag, so
                // taps are not blocked while a request is running.
                scope.launch {
                    if (status is NetworkStatus.Unavailable) {
                        Toast.showNetError()
                        return@launch
                    }

                    if (LoginState.shouldLoginNav) {
                        controller.navigateTo(Screen.Login)
                        return@launch
                    }

                    if (!domain.value.collect) {
                        when (val result = model.collect(discover.id, 1)) {
                            is ViewResult.Success -> {
                                domain.value = domain.value.copy(
                                    collect = true,
                                    collectCount = domain.value.collectCount + 1
                                )
                                Toast.show("收藏成功")
                            }
                            is ViewResult.Failure -> {
                                Toast.show(result.msg)
                            }
                            else -> {}
                        }
                    } else {
                        when (val result = model.collect(discover.id, 0)) {
                            is ViewResult.Success -> {
                                // Unlike the like branch, the state is updated here before the
                                // toast is shown; the order has no effect on the result.
                                domain.value = domain.value.copy(
                                    collect = false,
                                    collectCount = domain.value.collectCount - 1
                                )
                                Toast.show("取消收藏")
                            }
                            is ViewResult.Failure -> {
                                Toast.show(result.msg)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            Image(
                painter = painterResource(R.drawable.more_icon),
                contentDescription = "Custom Icon",
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        // Users who must log in are sent to Login instead of seeing the dialog.
                        if (LoginState.shouldLoginNav) {
                            controller.navigateTo(Screen.Login)
                        } else {
                            showDeleteDialog.value = true
                        }
                    }
            )
        }
    }
}

/**
 * A clickable icon and label in one row. The whole row is the click target, and selected only
 * changes the tint.
 */
@Composable
fun IconText(
    selected: Boolean = false,
    icon: Int,
    text: String,
    onClick: () -> Unit = {}
) {
    // Red marks the active state (liked or collected); black marks the idle state.
    val color = if (selected) {
        Color.Red
    } else {
        Color.Black
    }

    Row(
        modifier = Modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SrcIn keeps the icon's alpha shape and fills it with the tint colour, so one drawable
        // shows red or black.
        Image(
            painter = painterResource(icon),
            contentDescription = "Custom Icon",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(
                color = color,
                blendMode = BlendMode.SrcIn
            )
        )

        // The label keeps the default text colour; only the icon is tinted.
        Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Light)
    }
}
