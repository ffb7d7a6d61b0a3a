/*
 * Renders the discover screen: a header with a centered title and a create button, a row of five
 * tab labels, and a five-page horizontal pager. The selected tab is held in the view model's
 * selectedIndex, and that view model is scoped to the Home back-stack entry. Swiping the pager and
 * tapping a label both write that index, so the highlight and the page stay in step. The create
 * button opens a bottom sheet, controlled by a local boolean state, only after login and nickname
 * checks pass.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.discover.create.CreateDialogView
import com.dorvevel.love.screen.note.SelectTextButton
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

@Composable
fun DiscoverIndex(
    model: ReleaseViewModel = hiltViewModel(
        viewModelStoreOwner = LocalGlobalNavController.current.getBackStackEntry(Screen.Home)
    )
) {
    val controller = LocalGlobalNavController.current
    val selectIndex = model.selectedIndex
    // The MutableState object itself is handed to CreateDialogView, so that view observes the same
    // flag the create button sets.
    var showBottomSheet = remember { mutableStateOf(false) }
    // The page count must stay equal to the number of titles, because each label's index is used
    // as a page index.
    val pagerState = rememberPagerState(
        pageCount = { 5 }
    )
    val coroutineScope = rememberCoroutineScope()
    // Keyed on pagerState, so the collector starts once per pager state. snapshotFlow emits each
    // new currentPage; swiping from page 0 to page 2 writes 2, which highlights the third label.
    LaunchedEffect(pagerState) {
        snapshotFlow {
            pagerState.currentPage
        }.collect {
            selectIndex.intValue = it
        }
    }
    val titles = listOf("全部", "分享", "提问", "树洞", "投票")
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                "发现",
                modifier = Modifier.align(Alignment.Center)
            )
            // The checks run in order: a required login redirects first, then a blank nickname
            // shows a toast and opens the nickname setting screen, and only otherwise does the
            // sheet open.
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                ,
                onClick = {
                    if (LoginState.shouldLoginNav)
                        controller.navigateTo(Screen.Login)
                    else if (LoginState.communityNickname.isBlank())
                    {
                        Toast.show("请先在,我的>社区相关,设置昵称")
                        controller.navigateTo(Screen.CommunityHeaderSetting)
                    }
                    else
                        showBottomSheet.value = true
                },
                content = ComposableSingletonsDiscoverIndexKt.lambda_1
            )
        }
        CreateDialogView(showBottomSheet)
        //标题
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            titles.forEachIndexed { idx, value ->
                SelectTextButton(
                    value,
                    selectIndex.intValue == idx,
                ) {
                    // The index is set right away, so the highlight moves before the scroll ends.
                    // scrollToPage is a suspend call, which is why it runs in the remembered
                    // scope. The collector then writes the same index again, which leaves the
                    // state unchanged.
                    selectIndex.intValue = idx
                    coroutineScope.launch {
                        pagerState.scrollToPage(
                            idx
                        )
                    }
                }
            }
        }
        HorizontalPager(
            state = pagerState,
            pageContent = ComposableSingletonsDiscoverIndexKt.lambda_2
        )
    }
}
