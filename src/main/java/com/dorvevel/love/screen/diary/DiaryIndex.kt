/*
 * Shows the diary screen: a header with an add button, a calendar, and a paged list of diaries for
 * the chosen day. The selected day, held as epoch seconds, is passed to the calendar as its
 * selection and keys the paged query, so tapping a day replaces the list. The view model supplies
 * the paged data, the per-day counts that mark calendar days, and a sync worker started when the
 * screen enters composition.
 */
package com.dorvevel.love.screen.diary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.love.R
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.shape.HeartShape
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.MonthDayStyle
import com.dorvevel.love.util.toEpochSecond
import java.time.LocalDate

@Composable
fun DiaryIndex(model: DiaryViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.DiaryIndex))) {

    // Starts at today; plain remember is not restored after activity recreation, so the selection
    // falls back to today then.
    val selectedDate = remember { mutableLongStateOf(LocalDate.now().toEpochSecond()) }

    // Keyed on the selected day, so picking another day queries diaries for that date.
    val pageItem = remember(selectedDate.longValue) { model.getDiaryByDate(selectedDate.longValue) }.collectAsLazyPagingItems()

    val nav = LocalGlobalNavController.current

    // Keyed on Unit, so the worker is requested once each time the screen enters composition, not
    // on recomposition or date changes.
    LaunchedEffect(Unit) {
        model.createSyncDataWorker()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header("恋爱日记") {
            IconButton(
                onClick = {
                    // Non-VIP users may create at most 3 diaries
                    if (pageItem.itemCount >= 3 && !LoginState.isVip()) {
                        Toast.show("非VIP最多能创建3条")
                    } else {
                        nav.navigateTo(Screen.DiaryCreate)
                    }


                },
            ) {
                Image(
                    painter = painterResource(R.drawable.add),
                    contentDescription = stringResource(R.string.edit),
                    modifier = Modifier.size(40.dp, 40.dp)
                )
            }
        }

        LazyColumn() {

            item {
                // countByDate is called synchronously per calendar day; a day with 1 or more
                // diaries gets a red heart style, and a day with 0 gets the default style.
                CalendarView(
                    selectedDate =selectedDate.longValue,
                    onSelect = {
                        selectedDate.longValue = it
                                 },
                    onChange = { date ->
                        if (model.countByDate(date) > 0) {
                            MonthDayStyle(
                                color = Color.Red,
                                HeartShape,
                            )
                        } else MonthDayStyle()
                    })
            }


            // itemCount is also 0 before the first page loads, so this item appears briefly during
            // loading too.
            if (pageItem.itemCount == 0) {
                item(content = ComposableSingletonsDiaryIndex.lambda2)
            }

            // Indexing the paging items can trigger further page loads, and a null placeholder
            // renders nothing for that row.
            items(pageItem.itemCount) { index ->

                val item = pageItem[index] ?: return@items

                // The spacer sits above every card, the first included, separating it from the
                // calendar.
                Spacer(modifier = Modifier.height(10.dp))
                DiaryCard(
                    item,
                    onClick = {
                        nav.navigateTo(Screen.DiaryDetail.createRoute(item.id))
                    }
                )
            }
        }

    }
}
