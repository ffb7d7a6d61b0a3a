/*
 * Builds the screen for creating or editing a vote, keeping the title, option rows, a gender code
 * and a limit value in remembered state. When an id is given, a launched effect loads that post
 * from a view model scoped to the Home back stack entry and fills the state. Derived states then
 * control the option rows' remove icons and whether the save button is enabled. The submit handler
 * and the list content builder receive these same state objects.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.VoteData
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.VoteTextField
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * Maps a gender code to its label: 2 is everyone and 1 is boys only, while any other value,
 * including 0, falls through to girls only.
 */
internal fun getOptionText(index: Int): String {
    return when (index) {
        2 -> "所有人"
        1 -> "限男生"
        else -> "限女生"
    }
}

@Composable
fun VoteItemView(
    showIcon: Boolean = true,
    vote: VoteItem,
    onCancel: () -> Unit,
    onValueChange: (String) -> Unit
) {
    VoteTextField(
        showIcon,
        vote.value,
        vote.placeholder,
        10,
        onValueChange,
        onCancel
    )
}

@Composable
fun VoteCreate(
    id: String? = null,
    model: DiscoverViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
) {
    val items = remember { mutableStateListOf<VoteItem>() }
    val title = remember { mutableStateOf("") }
    // Starts at 2, the everyone code, and sexItems lists the codes in display order.
    val sex = remember { mutableIntStateOf(2) }
    val sexItems = listOf(2, 1, 0)
    val limitItem = listOf(0, 1)
    val limit = remember { mutableIntStateOf(0) }

    val coroutineScope = rememberCoroutineScope()
    // Shared with the submit handler; btnEnable reads it, so saving stays possible only while it
    // is Waiting.
    val viewResult = remember { mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting) }

    LaunchedEffect(Unit) {
        if (id != null) {
            // Only a post with category 2 is read as a vote. Items are cleared first so the loaded
            // options replace any existing rows.
            model.getById(id)?.apply {
                if (category == 2) {
                    val vote = content as VoteData
                    items.clear()
                    title.value = vote.title
                    vote.items.forEach {
                        items.add(VoteItem(value = it.item))
                    }
                    sex.intValue = vote.gender
                    limit.intValue = this.limit
                }
            }
        }
        // 如果选项列表为空 就设置默认选项
        if (items.isEmpty()) {
            // Runs after loading, so a new vote, or a loaded one with no options, starts with two
            // blank rows that keep saving disabled until both are filled.
            items.add(VoteItem(placeholder = "输入选项"))
            items.add(VoteItem(placeholder = "输入选项"))
        }
    }

    val icon = remember {
        derivedStateOf {
            // Remove icons show only with three or more options; two options give false.
            items.size > 2
        }
    }

    val btnEnable = remember {
        derivedStateOf {
            // Any blank option blocks saving. An empty list passes this check, leaving only the
            // title and result checks.
            val isEnable = if (items.isNotEmpty()) items.any { item ->
                item.value.isBlank()
            } else false

            if (isEnable) false else {
                // A whitespace-only title counts as blank, so a title of "  " keeps the button
                // disabled.
                !title.value.isBlank() && viewResult.value is ViewResult.Waiting
            }
        }
    }

    val status = LocalNetworkStatus.current
    val nav = LocalGlobalNavController.current

    Column(modifier = Modifier.imePadding(), verticalArrangement = Arrangement.Top) {
        Header(
            if (id == null) "新建投票" else "修改投票",
            actions = {
                TextButton(
                    VoteCreateSubmit(
                        coroutineScope, status, model, items, id,
                        viewResult, limit, title, sex, nav
                    ),
                    enabled = btnEnable.value,
                    content = { VoteCreateSaveText(btnEnable)(this) }
                )
            }
        )
        CustomCard {
            LazyColumn(
                content = VoteCreateLazyContent(
                    title, items, icon, sexItems, sex, limitItem, limit
                )
            )
        }
    }
}
