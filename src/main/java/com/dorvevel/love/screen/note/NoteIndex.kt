/*
 * Shows reminder notes whose time falls inside a date window picked from a row of tabs. The view
 * model's selectedIndex is turned into a SecondsRange, which is passed to getPagingFlow, and the
 * paged results are drawn as NoteCards. Tapping a tab calls selectIndex, which changes the index.
 * That change produces a new range and then a new paging flow. A sync worker is created when the
 * screen first composes, and the add button checks a VIP limit before navigating to the create
 * screen.
 */
package com.dorvevel.love.screen.note

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.entity.NoteEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomClickCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.DateUtil
import com.dorvevel.love.util.datetimeToShortDate
import com.dorvevel.love.util.datetimeToWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/**
 * Shows up to two lines of content, then the images, then a row with the getCountdownTime text in
 * red on the left and the expiration's short date and weekday on the right.
 */
@Composable
fun NoteCard(entity: NoteEntity, onClick: () -> Unit) {
    CustomClickCard(onClick = onClick) {
        Text(
            entity.content, maxLines = 2, overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(10.dp))
        ListImageView(images = entity.images)
        Spacer(modifier = Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = entity.getCountdownTime(), color = Color.Red)
            Text(text = "${entity.expiration.datetimeToShortDate()}(${entity.expiration.datetimeToWeek()})")
        }
    }
}

@Composable
fun NoteIndex(
    model: NoteViewModel = hiltViewModel(
        LocalGlobalNavController.current.getBackStackEntry(
            Screen.NoteIndex
        )
    )
) {
    // This one index drives both the date range below and which tab button is highlighted.
    val index by model.selectedIndex.collectAsState()
    // The index follows the order of the labels in dateText
    val range by remember {
        // derivedStateOf reads the index state, so the range is recalculated only when the index
        // changes. The remember with no keys keeps that derived object across recompositions, and
        // LocalDate.now() is read only at those moments.
        derivedStateOf {
            when (index) {
                // For the current Monday-to-Sunday week: if today is Wednesday, previousOrSame
                // moves back two days and nextOrSame moves forward four days. If today is Monday,
                // the start is today.
                0 -> {
                    val now = LocalDate.now()
                    val startOfWeek =
                        now.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
                    val endOfWeek =
                        now.with(TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SUNDAY))
                    SecondsRange(
                        DateUtil.getDayStartSeconds(startOfWeek), DateUtil.getDayEndSeconds(endOfWeek)
                    )
                }

                1 -> {
                    SecondsRange(
                        DateUtil.getDayStartSeconds(LocalDate.now()),
                        DateUtil.getDayEndSeconds(LocalDate.now())
                    )
                }

                2 -> {
                    val date = LocalDate.now().plusDays(1)
                    SecondsRange(
                        DateUtil.getDayStartSeconds(date), DateUtil.getDayEndSeconds(date)
                    )
                }

                // Covers the whole current month, from the start of day 1 to the end of its last
                // day.
                3 -> {
                    val date = YearMonth.now()
                    SecondsRange(
                        DateUtil.getDayStartSeconds(date.atDay(1)),
                        DateUtil.getDayEndSeconds(date.atEndOfMonth())
                    )
                }

                // Runs from the end of the current month's last day up to Long.MAX_VALUE, so it
                // covers everything after this month.
                4 -> {
                    val date = YearMonth.now()
                    SecondsRange(DateUtil.getDayEndSeconds(date.atEndOfMonth()), Long.MAX_VALUE)
                }

                // plusMonths(-1) gives the previous month; in March this is February. The range
                // runs from 0 to the end of that month's last day, so it covers everything up to
                // the end of last month.
                5 -> {
                    val date = YearMonth.now().plusMonths(-1)
                    SecondsRange(0L, DateUtil.getDayEndSeconds(date.atEndOfMonth()))

                }

                else -> SecondsRange()
            }
        }
    }

    // Keyed on range, so a new paging flow is built only when the range differs from the previous
    // one by equals. Otherwise recompositions would restart paging each time.
    val pagingFlow = remember(range) {
        model.getPagingFlow(range)
    }
    // Exposes the flow as LazyPagingItems, whose item count and indexed reads the header and list
    // use below.
    val paging = pagingFlow.collectAsLazyPagingItems()

    // The position of each label must match its branch in the range calculation above, because the
    // label's index is what gets passed to selectIndex.
    val dateText = listOf("本周", "今天", "明天", "本月", "以后", "上月")
    val nav = LocalGlobalNavController.current

    // The Unit key means this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.createSyncDataWorker()
    }

    Column(verticalArrangement = Arrangement.Top) {
        Header("要事提醒") {
            IconButton(onClick = {
                if (paging.itemCount >= 3 && !LoginState.isVip()) {
                    Toast.show("非VIP最多能创建3条")
                } else {
                    nav.navigateTo(Screen.NoteCreate)
                }
            }, content = noteIndexAddIcon)
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween
        ) {
            dateText.forEachIndexed { i, s ->
                item {
                    SelectTextButton(s, index == i) {
                        model.selectIndex(i)
                    }
                }
            }
        }
        LazyColumn {
            // The placeholder also shows while the first page is still loading, since itemCount is
            // 0 until then.
            if (paging.itemCount == 0) {
                item(content = noteIndexEmptyItem)
            }
            items(paging.itemCount) {
                // Indexed access lets paging load more pages as the user scrolls near the end. A
                // null means the entry has not loaded yet and is simply skipped.
                val item = paging[it]
                if (item != null) {
                    Spacer(modifier = Modifier.height(10.dp))
                    NoteCard(item) {
                        nav.navigateTo(Screen.NoteDetail.createRoute(item.id))
                    }
                }
            }
        }
    }
}

/**
 * Both branches use the same size and weight, so only the colour shows the selected tab: red when
 * selected, black otherwise.
 */
@Composable
fun SelectTextButton(text: String, selected: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        if (selected) {
            Text(
                text,
                color = Color.Red,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            Text(
                text,
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
