/*
 * Renders Discover feed entries in Compose. The id-based DiscoverItemView looks up a ReleaseEntity
 * through the ReleaseViewModel held by the Home back stack entry. It passes that entity to the
 * entity-based overload, which wraps a body chosen by content type (share, vote, question or hole)
 * in a clickable area and then adds header and domain views. The three text views clip text in
 * list mode and show full text otherwise. VoteView keeps its own copy of the vote, works out who
 * may vote and when results are shown from gender values, and replaces that copy with the server's
 * answer after a successful vote.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.HoleData
import com.dorvevel.data.entity.QuestionData
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.data.entity.ShareData
import com.dorvevel.data.entity.VoteData
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.image.ZoomImageView
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/*
 * @Description: 用来列表显示数据的视图
 */

/**
 * 单个Discover item 视图
 */
@Composable
fun DiscoverItemView(
    id: String,
    // 使用首页导航条目作为 ViewModel 的持有者
    model: ReleaseViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    // Starts as an empty ReleaseEntity, and a blank id is treated as not yet loaded, so nothing is
    // drawn until the lookup below succeeds.
    val selfData = remember {
        mutableStateOf(ReleaseEntity())
    }

    // Keyed on Unit, so the lookup runs once when this item enters composition and does not run
    // again if a different id is later passed to the same instance. If getById returns null, the
    // state stays empty and the item stays hidden.
    LaunchedEffect(key1 = Unit, block = {
        model.getById(id)?.run {
            selfData.value = this
        }
    })

    // Nothing is drawn until the lookup has filled in the id.
    if (selfData.value.id.isNotBlank()) {
        // A content type outside the four below leaves the clickable body empty, but the header
        // and domain views are still drawn.
        DiscoverItemView(discover = selfData.value, content = {
            when (selfData.value.content) {
                is ShareData -> {
                    ShareView(selfData.value.content as ShareData)
                }

                is VoteData -> {
                    // The release id is passed on so the vote call targets this entity, not just
                    // its vote payload.
                    VoteView(selfData.value.id, selfData.value.content as VoteData)
                }

                is QuestionData -> {
                    QuestionView(selfData.value.content as QuestionData)
                }

                is HoleData -> {
                    HoleView(selfData.value.content as HoleData)
                }
            }
        })
    }
}

/**
 * Draws the shared frame around an entry: the body given as content, then the header and domain
 * views, spaced 10dp apart.
 */
@Composable
fun DiscoverItemView(discover: ReleaseEntity, content: @Composable () -> Unit) {
    val navController = LocalGlobalNavController.current
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The login check comes first, so a user who must sign in is sent to Login and
                // never reaches the detail screen.
                if (LoginState.shouldLoginNav) {
                    navController.navigateTo(Screen.Login)
                    return@clickable
                }
                navController.navigateTo(route = Screen.DiscoverDetail.createRoute(discover.id))
            }, verticalArrangement = Arrangement.spacedBy(10.dp)) {
            content()
        }
        // Entries whose category equals 3 get no header and go straight to the domain view.
        if (discover.category != 3) HeaderView(discover, 20.dp)
        DiscoverDomainView(discover = discover)
    }
}

// 树洞
@Composable
fun HoleView(data: HoleData, isItem: Boolean = true) {
    // In list mode the title is clipped to 2 lines and the content to 3, with ListImageView.
    // Otherwise the full text is shown with ZoomImageView. A blank title or blank content is
    // skipped in both modes.
    if (isItem) {
        if (data.title.isNotBlank()) {
            Text(
                text = data.title,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis, // 如果文字过长，使用省略号
                maxLines = 2 // 设置最大显示行数为2行
            )
        }

        if (data.content.isNotBlank()) {
            Text(
                text = data.content, overflow = TextOverflow.Ellipsis, // 如果文字过长，使用省略号
                maxLines = 3 // 设置最大显示行数为3行
            )
        }

        ListImageView(images = data.images)
    } else {
        if (data.title.isNotBlank()) {
            Text(text = data.title, fontWeight = FontWeight.Bold)
        }
        if (data.content.isNotBlank()) {
            Text(text = data.content)
        }
        ZoomImageView(images = data.images)
    }
}

/**
 * Same layout rules as HoleView, applied to QuestionData.
 */
@Composable
fun QuestionView(data: QuestionData, isItem: Boolean = true) {
    if (isItem) {
        if (data.title.isNotBlank()) {
            Text(
                text = data.title,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis, // 如果文字过长，使用省略号
                maxLines = 2 // 设置最大显示行数为2行
            )
        }

        if (data.content.isNotBlank()) {
            Text(
                text = data.content, overflow = TextOverflow.Ellipsis, // 如果文字过长，使用省略号
                maxLines = 3 // 设置最大显示行数为3行
            )
        }

        ListImageView(images = data.images)
    } else {
        if (data.title.isNotBlank()) {
            Text(text = data.title, fontWeight = FontWeight.Bold)
        }
        if (data.content.isNotBlank()) {
            Text(text = data.content)
        }
        ZoomImageView(images = data.images)
    }
}

/**
 * Same layout rules as HoleView, applied to ShareData.
 */
@Composable
fun ShareView(data: ShareData, isItem: Boolean = true) {
    if (isItem) {
        if (data.title.isNotBlank()) {
            Text(
                text = data.title,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis, // 如果文字过长，使用省略号
                maxLines = 2 // 设置最大显示行数为2行
            )
        }

        if (data.content.isNotBlank()) {
            Text(
                text = data.content, overflow = TextOverflow.Ellipsis, // 如果文字过长，使用省略号
                maxLines = 3 // 设置最大显示行数为3行
            )
        }

        ListImageView(images = data.images)
    } else {
        if (data.title.isNotBlank()) {
            Text(text = data.title, fontWeight = FontWeight.Bold)
        }
        if (data.content.isNotBlank()) {
            Text(text = data.content)
        }
        ZoomImageView(images = data.images)
    }
}

// 投票
@Composable
fun VoteView(
    id: String,
    voteData: VoteData,
    model: ReleaseViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {

    // 投票信息
    val selfData = remember {
        // Seeded from voteData once, because remember has no key, so a new voteData for the same
        // slot does not replace it. Only a successful vote below updates it.
        mutableStateOf(voteData)
    }

    // 是否展示投票结果
    val isShow = remember {
        // Results are shown when the user has voted (voteIndex above -1) or cannot vote. The user
        // cannot vote when the poll's gender is neither 2 nor equal to LoginState.gender. For
        // example, with poll gender 1, user gender 0 and no vote, the inner test is false, so
        // .not() makes isShow true. A successful vote changes voteIndex through selfData and so
        // reveals the results.
        derivedStateOf {
            selfData.value.voteIndex > -1 || (voteData.gender == 2 || voteData.gender == LoginState.gender).not()
        }
    }

    // 创建一个协程作用域
    val coroutineScope = rememberCoroutineScope()

    val alertMessage: String
    val isAlert: Boolean
    // Maps the poll's gender to a footer message and sets isAlert when this user may not vote. For
    // example, a poll with gender 0 and a user with gender 1 gives isAlert true and the last
    // message. A poll with gender 2 never alerts.
    when (voteData.gender) {
        1 -> {
            alertMessage = "限男生可投"
            isAlert = (LoginState.gender == 1).not()
        }

        2 -> {
            alertMessage = "所有人可投"
            isAlert = false
        }

        else -> {
            alertMessage = "限女生可投"
            isAlert = (LoginState.gender == voteData.gender).not()
        }
    }

    Column(verticalArrangement = Arrangement.Top) {
        Text(text = voteData.title, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(10.dp))

        CustomCard(
            Color.LightGray.copy(
                alpha = 0.2f
            )
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                Spacer(Modifier.height(10.dp))
                // Each option is drawn as a white row, with a result bar behind it once isShow is
                // true.
                selfData.value.items.forEachIndexed { index, detail ->

                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)) {
                        // The chosen option's bar is green and the other bars are gray.
                        if (isShow.value) {
                            val color: Color
                            if (index == selfData.value.voteIndex) {
                                color = Color.Green.copy(alpha = 0.3f)
                            } else {
                                color = Color.Gray.copy(alpha = 0.3f)
                            }
                            // The bar width is count divided by totalCount, so 3 votes out of 12
                            // fill 0.25 of the row. Skipping totalCount 0 keeps the fraction from
                            // dividing by zero, and skipping a count of 0 draws no empty bar.
                            if (selfData.value.totalCount != 0 && detail.count != 0) {
                                Box(
                                    Modifier
                                        .fillMaxWidth((detail.count.toFloat() / selfData.value.totalCount))
                                        .height(40.dp)
                                        .background(color)
                                )
                            }
                        }
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 40.dp)
                            .clickable {
                                // Checks run in order: an ineligible user gets the alert message,
                                // a user who has voted or whose results are already shown gets the
                                // already-voted toast, and only in the remaining case is a vote
                                // sent.
                                if (isAlert) {
                                    Toast.show(alertMessage)
                                    return@clickable
                                }

                                if (isShow.value.not()) {
                                    // On Success the returned VoteData replaces selfData, which
                                    // updates the counts and voteIndex and redraws the bars. On
                                    // Failure its message is toasted, and any other result is
                                    // ignored.
                                    coroutineScope.launch {
                                        when (val result = model.vote(id, index)) {
                                            is ViewResult.Success -> {
                                                selfData.value = (result.data as VoteData)
                                            }

                                            is ViewResult.Failure -> {
                                                Toast.show(result.msg)
                                            }

                                            else -> {}
                                        }
                                    }
                                } else {
                                    Toast.show("您已经投过票了")
                                }
                            }, horizontalArrangement = Arrangement.SpaceBetween, // 设置水平排列为两端对齐
                            verticalAlignment = Alignment.CenterVertically) {
                            // Options are numbered from 1 for display, while index stays 0-based
                            // for the vote call.
                            Text(
                                text = "#${index + 1}. ${detail.item}", maxLines = 1
                            )
                            if (isShow.value) {
                                // Counts appear only together with the bars, so they stay hidden
                                // before voting for an eligible user.
                                Text(text = "${detail.count}")
                            }
                        }
                    }

                    Spacer(Modifier.height(10.dp))
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        // The eligibility message is always shown under the options, whether or not the user may
        // vote.
        Text(text = alertMessage, fontSize = 12.sp, fontWeight = FontWeight.Light)
    }
}
