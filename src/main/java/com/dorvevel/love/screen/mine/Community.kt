/*
 * Compose screens for the lover's community profile. CommunityView shows the current profile card
 * and rows that open works, collections, likes and review lists, and asks DiscoverViewModel to
 * create its sync workers when it first appears. Tapping the profile card goes to
 * Screen.CommunityHeaderSetting, the editor drawn by CommunityHeaderSettingView, which holds a
 * local copy of the community plus the header image and builds its save handler from them. The
 * screens share no state with each other except the LoginState.authState flow, and both view
 * models are taken from the Screen.Home back stack entry, so that entry must be reachable when
 * these screens compose.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.LoverCommunity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.mine.community.DiscoverViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch
import coil.compose.AsyncImage

/**
 * Takes LoginViewModel from the Home back stack entry instead of this screen, so the editor uses
 * the same instance as anything else scoped to that entry.
 */
@Composable
fun CommunityHeaderSettingView(
    viewModel: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
) {
    val authState by remember { LoginState.authState }.collectAsState()
    // Nothing is drawn at all when the lover has no loverId (null or empty), so the editor only
    // works for a bound lover.
    if (!authState.lover.loverId.isNullOrEmpty()) {
        val navController = LocalGlobalNavController.current
        val networkStatus = LocalNetworkStatus.current
        // Keyed on authState.lover.community, so a new community from the auth flow replaces the
        // local editing copy and drops unsaved edits; between emissions, edits live only in this
        // state.
        val community = remember(authState.lover.community) {
            mutableStateOf(authState.lover.community)
        }
        val coroutineScope = rememberCoroutineScope()
        // Has no key, so the image keeps the photo url read on first composition even if the
        // community later changes.
        val headerImg = remember { mutableStateOf(ImageData(url = community.value.photo)) }
        val result = remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }
        // derivedStateOf re-evaluates only when headerImg, community or result change; saving
        // needs a non-empty image url and nickname, and any result other than Waiting keeps the
        // button disabled until result is set back to Waiting.
        val enableSave by remember {
            derivedStateOf {
                !headerImg.value.url.isNullOrEmpty() &&
                        !community.value.nickname.isNullOrEmpty() &&
                        result.value is ViewResult.Waiting
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            Header("社区资料设置") {
                // CommunityHeaderSaveClick is called on each recomposition to build the click
                // handler and receives the same state holders, so it sees the current edits and
                // can write result.
                TextButton(onClick = CommunityHeaderSaveClick(
                    coroutineScope, networkStatus, viewModel, headerImg, result, community, navController
                ), enabled = enableSave) {
                    Text("保存")
                }
            }
            CustomCard {
                LazyColumn {
                    // CommunityLazyColumnContent returns a function that is applied to the
                    // LazyListScope receiver, adding the edit rows bound to headerImg and
                    // community.
                    CommunityLazyColumnContent(headerImg, community)(this)
                }
            }
        }
    }
}

@Composable
fun CommunityHeaderView(community: LoverCommunity) {
    val navController = LocalGlobalNavController.current
    Row(
        modifier = Modifier
            .height(100.dp)
            .clickable {
                // The whole 100dp row is the tap target for opening the settings editor.
                navController.navigateTo(Screen.CommunityHeaderSetting)
            },
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .background(Color.LightGray),
            contentAlignment = Alignment.Center
        ) {
            // Shows a text placeholder when the photo is null or empty, since there is nothing to
            // load.
            if (community.photo.isNullOrEmpty()) {
                Text("社区头像", textAlign = TextAlign.Center)
            } else {
                // Inside the 100dp box, fillMaxHeight with aspectRatio 1f gives a 100 by 100
                // square that is cropped and clipped to a circle.
                AsyncImage(
                    model = community.photo,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterVertically),
        ) {
            Text("昵称: ${community.nickname}", fontSize = 12.sp)
            Text("签名: ${community.signature}", fontSize = 12.sp)
        }
        // weight(1f) gives this box the row's leftover width, which pushes the arrow to the right
        // edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "", tint = Color.Black)
        }
    }
}

@Composable
fun CommunityView(
    viewModel: DiscoverViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
) {
    val auth by remember { LoginState.authState }.collectAsState()
    val navController = LocalGlobalNavController.current
    // Keyed on Unit, so the workers are requested once each time this screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.createSyncDataWorker()
        viewModel.createSyncDiscoverDataWorker()
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Header("社区相关")
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            CustomCard {
                // Reads the community from the collected auth state, so the card redraws whenever
                // authState emits.
                CommunityHeaderView(auth.lover.community)
            }
            Spacer(Modifier.height(10.dp))
            CustomCard {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MineItemView("作品", onClick = CommunityOpenWorks(navController))
                    MineItemView("收藏", onClick = CommunityOpenCollect(navController))
                    // The last row in the card turns its divider off.
                    MineItemView("点赞", divider = false, onClick = CommunityOpenLike(navController))
                }
            }
            Spacer(Modifier.height(10.dp))
            CustomCard {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MineItemView("审核作品", divider = false, onClick = CommunityOpenDiscover(navController))
                }
            }
        }
    }
}
