/*
 * Shows one discover entry of the lover community on its own screen, looking it up by id through
 * the DiscoverViewModel shared with the Home destination. The entry starts as a blank
 * DiscoverEntity and is replaced once the lookup returns, and that value drives the header title,
 * the edit route and the body view. The header menu either opens the matching create screen for
 * editing or fills the delete state given to DeleteDialog, whose confirm action deletes the entry
 * and pops back on success.
 */
package com.dorvevel.love.screen.mine.community

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.DiscoverEntity
import com.dorvevel.data.entity.HoleData
import com.dorvevel.data.entity.QuestionData
import com.dorvevel.data.entity.ShareData
import com.dorvevel.data.entity.VoteData
import com.dorvevel.data.entity.getTitle
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.OperatorMenuButton
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.dialog.DeleteDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.discover.HoleView
import com.dorvevel.love.screen.discover.QuestionView
import com.dorvevel.love.screen.discover.ShareView
import com.dorvevel.love.screen.discover.VoteView
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * The default view model is scoped to the Home back stack entry, so this screen uses the same
 * instance as Home; getBackStackEntry throws if Home is not on the back stack.
 */
@Composable
fun LoverDiscoverDetail(
    id: String,
    viewModel: DiscoverViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    val controller = LocalGlobalNavController.current

    val status = LocalNetworkStatus.current

    // Holds a blank entity until the lookup finishes, so the title and body first render from
    // defaults.
    val discover = remember { mutableStateOf(DiscoverEntity()) }

    val deleteId = remember { mutableStateOf("") }

    val scope = rememberCoroutineScope()

    // Keyed on Unit, the lookup runs once when the screen enters composition and does not run
    // again if id changes; a null result keeps the blank entity.
    LaunchedEffect(Unit) {
        viewModel.getById(id)?.let { value -> discover.value = value }
    }

    // The confirm action deletes by the screen's id parameter, not by the value held in deleteId.
    DeleteDialog(deleteId, "确定删除记录吗?", "删除后将无法恢复", onConfirm = {
        scope.launch {
            // Connectivity is checked before calling the view model, so confirming while offline
            // only shows the network error toast.
            if (status is NetworkStatus.Unavailable) {
                Toast.showNetError()
                return@launch
            }

            // Results other than Success and Failure are ignored, which leaves the user on this
            // screen.
            when (val result = viewModel.deleteById(id)) {
                is ViewResult.Success -> {
                    controller.popBackStack()
                }

                is ViewResult.Failure -> {
                    Toast.show(result.msg)
                }

                else -> {}
            }
        }
    })

    Column(verticalArrangement = Arrangement.Top) {
        Header(title = discover.value.getTitle()) {
            // Menu index 0 edits the entry, 1 asks for deletion
            OperatorMenuButton { index ->
                when (index) {
                    0 -> {
                        // Category: 0 share, 1 question, 2 vote, 3 hole
                        when (discover.value.category) {
                            0 -> controller.navigateTo(Screen.ShareCreate.createRoute(id))
                            1 -> controller.navigateTo(Screen.QuestionCreate.createRoute(id))
                            2 -> {
                                // A vote whose status is 1 cannot be edited, so a toast is shown
                                // instead of navigating.
                                if (discover.value.status == 1) {
                                    Toast.show("投票已审核通过无法修改")
                                } else {
                                    controller.navigateTo(Screen.VoteCreate.createRoute(id))
                                }
                            }
                            3 -> controller.navigateTo(Screen.HoleCreate.createRoute(id))
                        }
                    }

                    // Writes the id into the state handed to DeleteDialog; the deletion itself
                    // happens in the confirm action above.
                    1 -> deleteId.value = id
                }
            }
        }

        CustomCard {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                item {
                    LoverDiscoverItemView(discover.value, false) {
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            // The body view is chosen by the runtime type of content, and any
                            // other type renders nothing; VoteView also receives the entry id
                            // along with its data.
                            when (val item = discover.value.content) {
                                is ShareData -> ShareView(item, false)
                                is VoteData -> VoteView(id, item)
                                is QuestionData -> QuestionView(item, false)
                                is HoleData -> HoleView(item, false)
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}
