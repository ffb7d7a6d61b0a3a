/*
 * Shows the time-record screen: a calendar and a paged list of the selected day's records. A
 * remembered epoch-second value drives both the calendar highlight and the paged query; changing
 * it rebuilds the pager. Opening the screen once also asks the view model to start a sync worker,
 * and the header button either navigates to creation or shows a limit toast.
 */
package com.dorvevel.love.screen.time

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.shape.HeartShape
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.diary.CalendarView
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.MonthDayStyle
import com.dorvevel.love.util.toEpochSecond
import java.time.LocalDate

/**
 * TimeIndex 时光轴首页
 *
 * 展示时光轴列表，支持创建新记录、跳转到详情、同步数据。
 * 非 VIP 用户已有 3 条及以上记录时，点击创建只显示提示。
 *
 * tag [组件] - [TimeIndex]
 *
 * @param model [参数] - [viewModel]
 */
@Composable
fun TimeIndex(
    model: TimeViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.TimeIndex))
) {
    // Holds the selected day as epoch seconds, starting from today; plain remember keeps it across
    // recompositions but not once the screen leaves composition.
    val selected = remember {
        mutableLongStateOf(LocalDate.now().toEpochSecond())
    }
    // Keyed on the selected day, so picking another day in the calendar loads that day's records.
    val times = remember(selected.longValue) { model.getTimesByDate(selected.longValue) }.collectAsLazyPagingItems()
    val globalNavController = LocalGlobalNavController.current
    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.createSyncDataWorker()
    }
    Column {
        Header(title = "时光记录") {
            IconButton({
                // itemCount is the size of the currently selected day's paged list, so the
                // three-record limit is checked against that day only; for example, a non-VIP day
                // with 3 records shows the toast.
                if (times.itemCount >= 3 && !LoginState.isVip()) {
                    Toast.show("非VIP最多能创建3条")
                } else {
                    globalNavController.navigateTo(Screen.TimeCreate)
                }
            }) {
                Icon(Icons.Rounded.AddCircle, "增加")
            }
        }
        LazyColumn {
            item {
                // Each day's style calls countByDate during composition; any day with at least one
                // record gets a red heart, and the others get the default style.
                CalendarView(
                    selected.value,
                    { date -> selected.longValue = date },
                ) { date ->
                    val content = model.countByDate(date) > 0
                    if (content) MonthDayStyle(
                        Color.Red,
                        HeartShape
                    )
                    else MonthDayStyle()

                }
            }
            // The placeholder row appears whenever the paged list reports zero items.
            if (times.itemCount == 0) {
                item {
                    Row(
                        Modifier.fillParentMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "暂时还没有记录哦",
                            modifier = Modifier.padding(vertical = 16.dp).fillParentMaxWidth(),
                            textAlign = TextAlign.Center,
                            color = Color.Red.copy(0.5f)
                        )
                    }
                }
            }
            // Loaded records are keyed by id; null placeholder slots fall back to their index.
            items(times.itemCount, key = { index ->
                times[index]?.id
                    ?: index
            }) { index ->

                val item = times[index]
                // Reading times[index] lets paging load nearby pages; null slots render nothing
                // until their data arrives.
                item?.let {
                    Spacer(Modifier.height(10.dp))
                    TimeCard(item) {
                        // Passes the record id into the detail route.
                        globalNavController.navigateTo(Screen.TimeDetail.createRoute(item.id))
                    }
                }
            }
        }
    }

}
