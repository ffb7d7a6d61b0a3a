/*
 * Draws a month calendar in Compose and wraps it in a date-picker dialog and a tappable date
 * field. TextFieldDialogCalendar opens DialogCalendarView through a caller-owned MutableState. The
 * dialog keeps the picked date and a month offset, turns the offset into a MonthDayResult through
 * MonthUtil, and passes both to Calendar. Calendar never moves months itself: its arrow and year
 * callbacks only report changes, and the dialog updates the offset, which rebuilds the month. Each
 * day cell is a CalendarDayView that loads its dot style through a suspend callback, and the
 * CalendarYear list replaces the grid while it is open.
 */
package com.dorvevel.love.screen.component.calendar

import android.widget.Toast
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvevel.love.screen.component.shape.HeartShape
import com.dorvevel.love.util.MonthDay
import com.dorvevel.love.util.MonthDayResult
import com.dorvevel.love.util.MonthDayStyle
import com.dorvevel.love.util.MonthUtil
import com.dorvevel.love.util.datetimeToDate
import com.dorvevel.love.util.toEpochSecond
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Holds no state except showYear: the shown month, the selection and the paging all come from the
 * caller, so preMonth and nextMonth must change calendarMonth for the arrows to have any effect.
 * onShowYear mirrors each toggle so the parent can hide its own controls while the year list is
 * open.
 */
@Composable
fun Calendar(
    selectedDate: Long,
    rowNum: Int = 0, // 0:月份 其他：星期
    calendarMonth: MonthDayResult,
    preMonth: () -> Unit,
    nextMonth: () -> Unit,
    onSelect: (date: Long) -> Unit,
    onSelectYear: (year: Int) -> Unit,
    onChange: suspend (date: Long) -> MonthDayStyle,
    onShowYear: (Boolean) -> Unit = {}
) {
    // 年月 选择部分
    // 月份 选择部分
    var showYear by remember { mutableStateOf(false) }
    val onSurface = MaterialTheme.colorScheme.onSurface
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.padding(12.dp))
            // A tap flips the local showYear and reports the new value to the caller. The label
            // zero-pads the month, so March 2024 reads 2024年03月.
            TextButton(
                onClick = {
                    showYear = !showYear
                    onShowYear(showYear)
                },
                colors = ButtonDefaults
                    .textButtonColors()
                    .copy(contentColor = onSurface)
            ) {
                Text(
                    "${calendarMonth.year}年${if (calendarMonth.month < 10) "0" else ""}${calendarMonth.month}月",
                    color = onSurface,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Left,
                )
                Icon(
                    if (showYear) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = "year"
                )
            }
            // The month arrows are hidden while the year list is open, and the weighted Spacer
            // pushes them to the right end of the row.
            if (!showYear) {
                Spacer(Modifier.weight(1f))
                Icon(
                    imageVector = Icons.AutoMirrored.Default.KeyboardArrowLeft,
                    contentDescription = "上月",
                    modifier = Modifier.clickable { preMonth() },
                    tint = Color.Black
                )
                Spacer(Modifier.padding(8.dp))
                Icon(
                    imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                    contentDescription = "下月",
                    modifier = Modifier.clickable { nextMonth() },
                    tint = Color.Black
                )
                Spacer(Modifier.padding(12.dp))
            }
        }
        if (showYear) {
            // The callback receives a month offset, not a year. When viewing 2024 and tapping
            // 2021, it sends (2021 - 2024) * 12 = -36, which the dialog adds to its offset to land
            // on the same month three years earlier. The list then closes and the caller is told.
            CalendarYear(calendarMonth.year) { y ->
                onSelectYear((y - calendarMonth.year) * 12)
                showYear = false
                onShowYear(false)
            }
        } else {
            // 星期 标题
            Row(modifier = Modifier.fillMaxWidth()) {
                // The header runs Monday to Sunday. The grid below fills each row from days in
                // list order, so the columns only line up when that list starts on a Monday
                // column.
                CalendarHeader(Modifier.weight(1f), "一")
                CalendarHeader(Modifier.weight(1f), "二")
                CalendarHeader(Modifier.weight(1f), "三")
                CalendarHeader(Modifier.weight(1f), "四")
                CalendarHeader(Modifier.weight(1f), "五")
                CalendarHeader(Modifier.weight(1f), "六")
                CalendarHeader(Modifier.weight(1f), "日")
            }
            Spacer(Modifier.height(10.dp))
            // 日历图
            if (calendarMonth.days.isNotEmpty()) {
                // 每月最多会有6行
                for (i in 1..6) {
                    // When rowNum is 0, all six rows are drawn. Any other value draws only that
                    // one row, so rowNum 2 shows days[7] through days[13].
                    if (rowNum == 0 || rowNum == i) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            for (j in 1..7) {
                                // This is a 1-based index into days: row 2, column 3 gives (2 - 1)
                                // * 7 + 3 = 10, which is read as days[9].
                                val dateIndex = (i - 1) * 7 + j
                                if (dateIndex <= calendarMonth.days.size) {
                                    val day = calendarMonth.days[dateIndex - 1]
                                    // A day counts as selected when selectedDate falls in the
                                    // half-open range [day.date, day.date + 86400), one day of
                                    // epoch seconds, so any time within that day matches.
                                    val selected =
                                        selectedDate >= day.date && selectedDate < day.date.plus(
                                            86400
                                        )
                                    CalendarDayView(
                                        modifier = Modifier.weight(1f),
                                        day = day,
                                        onClick = onSelect,
                                        onChange = onChange,
                                        selected = selected,
                                    )
                                } else {
                                    // Cells past the end of days become weighted Spacers, so a
                                    // short last row still keeps seven equal columns.
                                    Spacer(Modifier.weight(1f))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one day cell. Because remember is keyed on day, dayStyle starts as a transparent circle
 * and is reset whenever day changes. LaunchedEffect then calls the suspend onChange and swaps in
 * the returned style, so the cell shows no dot until that call returns. A call still running is
 * cancelled if day changes first.
 */
@Composable
fun CalendarDayView(
    modifier: Modifier = Modifier,
    day: MonthDay,
    selected: Boolean = false,
    onClick: (date: Long) -> Unit,
    onChange: suspend (date: Long) -> MonthDayStyle
) {
    var dayStyle by remember(day) {
        mutableStateOf(MonthDayStyle(Color.Transparent, CircleShape))
    }
    val bgColor = if (selected) Color.Red.copy(alpha = 0.3f) else Color.Transparent
    // An unselected cell gets HeartShape but with a transparent colour, so nothing is drawn. Only
    // a selected cell shows the translucent red circle.
    val shape: Shape = if (selected) CircleShape else HeartShape
    LaunchedEffect(day) {
        dayStyle = onChange(day.date)
    }
    // Only days whose isMonth is 0 are drawn and clickable. Any other value leaves an empty Spacer
    // that still takes the cell's weight, so later columns do not shift.
    if (day.isMonth == 0) {
        // Setting indication to null on this remembered source removes the ripple on tap.
        val source = remember {
            MutableInteractionSource()
        }
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(4.dp)
                .background(bgColor, shape = shape)
                .clickable(interactionSource = source, indication = null) {
                    onClick(day.date)
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The inner 28 dp box carries the style returned by onChange. It is separate from
                // the selection background on the outer box, so both can show at once.
                val dotBg = dayStyle
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .background(dotBg.color, dotBg.shape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = day.day.toString(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                }
                Text(text = day.luDay, fontSize = 8.sp, fontWeight = FontWeight.Light, lineHeight = 8.sp)
            }
        }
    } else {
        Spacer(modifier)
    }
}


/**
 * A fixed 25 dp cell that centres one weekday label. The weighted modifier from the caller gives
 * it an equal share of the row.
 */
@Composable
fun CalendarHeader(modifier: Modifier = Modifier, text: String) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(25.dp)
            .padding(vertical = 0.dp, horizontal = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text)
    }
}

/**
 * Lists 100 years in a three-column grid, newest first, with selectedYear shown in red. Tapping an
 * entry reports that year through onClick. The grid height of 40 dp × 7 fits seven 40 dp rows at a
 * time, and the rest scroll.
 */
@Composable
fun CalendarYear(
    selectedYear: Int,
    onClick: (year: Int) -> Unit
) {
    // Item 0 is the current year and item 99 the year 99 years before, counting down.
    val year = LocalDate.now().year
    val scrollState = rememberLazyGridState()
    val currentIt = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    //列表
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.height(40.dp * 7),
        state = scrollState
    ) {
        items(100) { item ->
            val itemYear = year - item
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .clickable {
                        currentIt.intValue = item
                        onClick(itemYear)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = itemYear.toString(),
                    color = if (itemYear == selectedYear) Color.Red else Color.Black
                )
            }
        }
    }
    // This runs once, on first composition. Five years back gives index 5, which is row 1 of the
    // 3-column grid. Later years are clamped to index 0, the top.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // 滚动到选中的年份
            scrollState.scrollToItem((year - selectedYear).coerceAtLeast(0))
        }
    }
}

/**
 * Owns the picker state. selectedDate starts at date and is reset when date changes. plusMonth is
 * the month offset that MonthUtil turns into a month, and its start value comes from
 * calculateMonthsDifference on the date text. The arrows add or subtract one, and the year list
 * adds its multiple of 12.
 */
@Composable
fun DialogCalendarView(
    date: Long,
    onCancel: () -> Unit,
    onConfirm: (date: Long) -> Unit
) {
    // 选中的日期
    val selectedDate = remember(date) { mutableLongStateOf(date) }
    // 当前显示月份数据
    val plusMonth =
        remember { mutableIntStateOf(MonthUtil.calculateMonthsDifference(selectedDate.longValue.datetimeToDate())) }
    // derivedStateOf re-runs getMonthDays only when plusMonth changes, so other recompositions
    // reuse the last computed month.
    val month by remember {
        derivedStateOf {
            MonthUtil.getMonthDays(plusMonth.intValue.toLong())
        }
    }
    // 年月 选择部分
    var showYear by remember { mutableStateOf(false) }
    // The platform default width is turned off so that fillMaxWidth(0.9f) below sets the dialog
    // width.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(Color.White, RoundedCornerShape(6.dp)),
        ) {
            Calendar(
                selectedDate = selectedDate.longValue,
                rowNum = 0,
                calendarMonth = month,
                preMonth = { plusMonth.intValue -= 1 },
                nextMonth = { plusMonth.intValue += 1 },
                onSelect = { selectedDate.longValue = it },
                onSelectYear = { plusMonth.intValue += it },
                onChange = { MonthDayStyle(Color.Transparent, CircleShape) },
                onShowYear = { showYear = it }
            )
            // 按钮部分
            if (!showYear) {
                // The cancel and confirm buttons are hidden while the year list is open, following
                // onShowYear.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
                ) {
                    TextButton(onClick = onCancel) {
                        Text("取消")
                    }
                    // Confirm hands the selection to the caller without closing the dialog. The
                    // caller decides whether to dismiss it.
                    TextButton(onClick = {
                        onConfirm(selectedDate.longValue)
                    }) {
                        Text("确定")
                    }
                }
            }
        }
    }
}

/**
 * Shows date as text in a tinted row. A tap sets the caller-owned showCalendarDialog to true,
 * which brings up the dialog below, and the caller can also open or close it by writing that
 * state.
 */
@Composable
fun TextFieldDialogCalendar(
    showCalendarDialog: MutableState<Boolean>,
    date: Long,
    onSelect: (date: Long) -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(
                Color.Blue.copy(alpha = 0.1f),
                shape = RoundedCornerShape(6.dp)
            )
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { showCalendarDialog.value = true },
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(15.dp))
        Text(text = date.datetimeToDate())
    }
    // The dialog stays in the composition only while the flag is true. Cancel clears the flag, and
    // so does an accepted confirm.
    if (showCalendarDialog.value) {
        DialogCalendarView(
            date = date,
            onCancel = {
                showCalendarDialog.value = false
            }, onConfirm = {
                // 日期选择
                val now = LocalDate.now()
                if (it > now.toEpochSecond()) {
                    // A date later than the toEpochSecond value for today is refused with a toast.
                    // Returning from the lambda keeps the dialog open so another day can be
                    // chosen. Otherwise the dialog closes before onSelect runs.
                    Toast.makeText(context, "日期不能超前", Toast.LENGTH_SHORT).show()
                    return@DialogCalendarView
                }
                showCalendarDialog.value = false
                onSelect(it)
            })
    }
}
