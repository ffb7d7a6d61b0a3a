/*
 * Lets a user pick a date and time by scrolling five snapping columns, and hands the choice back
 * as a string joined as year-month-day hour:minute:00. A read-only field opens a dialog when it
 * gains focus. The dialog seeds a Calendar from the field's text, or from one month ahead, and the
 * picker turns that Calendar into five string states. Each column is a DatePickerColumn that reads
 * and writes one of those states, and the day column also reads year and month so its entries
 * follow them. Confirm passes the joined string up through the dialog to the field's caller.
 */
package com.dorvevel.love.screen.component.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvevel.love.util.dateStringToSeconds
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import kotlinx.coroutines.launch

/**
 * Shows the five columns side by side with two lines framing their centre row, and Cancel and
 * Confirm buttons below.
 */
@Composable
fun DataTimePicker(
    calendar: Calendar = Calendar.getInstance(),
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit
) {
    val nowYear = calendar.get(Calendar.YEAR)
    // Calendar.MONTH counts from 0, so adding 1 makes January 1, which matches the month column's
    // stored values "01".."12".
    val nowMonth = calendar.get(Calendar.MONTH) + 1
    val nowDay = calendar.get(Calendar.DAY_OF_MONTH)

    val nowHour = calendar.get(Calendar.HOUR_OF_DAY)
    val nowMinute = calendar.get(Calendar.MINUTE)

    // rememberSaveable has no keys, so a different calendar passed on a later recomposition does
    // not reset the selection, and the selection survives configuration changes.
    val selectYear = rememberSaveable { mutableStateOf(nowYear.toString()) }
    val selectMonth = rememberSaveable { mutableStateOf(nowMonth.toZeroPre()) }
    val selectDay = rememberSaveable { mutableStateOf(nowDay.toZeroPre()) }
    val selectHour = rememberSaveable { mutableStateOf(nowHour.toZeroPre()) }
    val selectMinute = rememberSaveable { mutableStateOf(nowMinute.toZeroPre()) }

    // Recomputes only when one of the five states changes; with month "03", day "09", hour "07"
    // and minute "05", the string ends in "-03-09 07:05:00".
    val selectDateString by remember {
        derivedStateOf {
            val s1 = "${selectYear.value}-${selectMonth.value}-${selectDay.value}"
            val s2 = "${selectHour.value}:${selectMinute.value}:00"
            "$s1 $s2"
        }
    }

    Column(verticalArrangement = Arrangement.Top) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The year list starts at the current year, or at calendar's year if that is earlier.
                YearPickerColumn(minOf(Calendar.getInstance().get(Calendar.YEAR), nowYear), selectYear)
                MonthPickerColumn(selectMonth)
                // The day column is rebuilt from the current year and month strings on each
                // recomposition, so changing either of them refreshes its entries.
                DayPickerColumn(selectYear.value.toInt(), selectMonth.value.toInt(), selectDay)
                HourPickerColumn(selectHour)
                MinutePickerColumn(selectMinute)
            }
            // Lines framing the selected row
            Column(verticalArrangement = Arrangement.Top) {
                // The first divider's 50dp bottom padding equals the 50dp row height of the
                // columns, so the two lines sit one row apart; the surrounding Box centres this
                // pair over the columns' middle row.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = 15.dp,
                        top = 0.dp,
                        end = 15.dp,
                        bottom = 50.dp
                    ), thickness = 1.dp
                )
                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = 15.dp,
                        top = 0.dp,
                        end = 15.dp,
                        bottom = 0.dp
                    ), thickness = 1.dp
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(
                space = 10.dp,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            TextButton(onClick = { onCancel() }) {
                Text(text = "取消")
            }
            // Passes the derived string as it is at the moment of the click; a column that is
            // still scrolling has not yet written its value.
            TextButton(onClick = { onConfirm(selectDateString) }) {
                Text(text = "确定")
            }
        }
    }
}

/**
 * A scrollable list in which the entry in the centre of five visible rows is the selection; each
 * pair's first is the stored value and its second is the shown label. A height of six rows, less
 * half a row of padding above and below, leaves five rows visible. Because of the two leading
 * spacers, scrolling to lazy item k puts pairList[k] in the centre: with k = 3 the visible rows
 * are lazy items 3..7, and the third of them is item 5, which is pairList[3].
 */
@Composable
fun DatePickerColumn(
    pairList: List<Pair<String, String>>,
    itemHeight: Dp,
    itemWidth: Dp? = null,
    valueState: MutableState<String>,
    focusColor: Color = MaterialTheme.colorScheme.primary,
    defaultColor: Color = Color(0xFFC5C7CF),
) {
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // Through the two-spacer offset, firstVisibleItemIndex is the index of the centred entry, so
    // the highlight moves during a scroll, before valueState is written.
    val selectIndex by remember { derivedStateOf { lazyListState.firstVisibleItemIndex } }
    val itemWidthModifier = if (itemWidth != null) Modifier.width(itemWidth) else Modifier
    LazyColumn(
        modifier = Modifier
            .height(itemHeight * 6)
            .padding(top = itemHeight / 2, bottom = itemHeight / 2),
        state = lazyListState
    ) {
        item { Spacer(modifier = Modifier.height(itemHeight)) }
        item { Spacer(modifier = Modifier.height(itemHeight)) }
        // Keys are the stored values, so they must be unique within pairList, because LazyColumn
        // rejects duplicate keys.
        itemsIndexed(pairList, key = { _, pair -> pair.first }) { index, pair ->
            Box(
                modifier = itemWidthModifier.height(itemHeight),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = pair.second,
                    color = if (selectIndex == index) focusColor else defaultColor,
                    modifier = Modifier.clickable {
                        // Tapping an entry scrolls it to the centre; when that scroll ends, the
                        // onDispose below stores the entry.
                        coroutineScope.launch { lazyListState.animateScrollToItem(index) }
                    })
            }
        }
        // Three trailing spacers leave room for the last entry to scroll up to the centre row.
        item { Spacer(modifier = Modifier.height(itemHeight)) }
        item { Spacer(modifier = Modifier.height(itemHeight)) }
        item { Spacer(modifier = Modifier.height(itemHeight)) }
    }
    // This effect enters when a scroll starts, and its onDispose runs when the scroll stops. At
    // that point the centred entry is written to valueState and the list snaps to a whole row. An
    // index past pairList is held at the last entry.
    if (lazyListState.isScrollInProgress) {
        DisposableEffect(Unit) {
            onDispose {
                // With an empty pairList, index 0 finds no entry and valueState becomes "".
                val firstVisibleItemIndex =
                    lazyListState.firstVisibleItemIndex.coerceAtMost(maxOf(pairList.lastIndex, 0))
                valueState.value = pairList.getOrNull(firstVisibleItemIndex)
                    ?.first ?: ""
                coroutineScope.launch {
                    lazyListState.animateScrollToItem(firstVisibleItemIndex)
                }
            }
        }
    }
    // This runs once per composition of the column. It scrolls to the entry whose first matches
    // the current value, or to the first entry if none matches. A later change to the contents of
    // pairList reruns it.
    LaunchedEffect(pairList) {
        var index = 0
        // The labelled run lets return@exit leave forEachIndexed at the first match, so the
        // earliest matching entry wins; for the hour list and the value "07", index becomes 7 and
        // "7时" ends up centred.
        run exit@{
            pairList.forEachIndexed { i, value ->
                if (valueState.value == value.first) {
                    index = i
                    return@exit
                }
            }
        }
        coroutineScope.launch {
            lazyListState.scrollToItem(index)
        }
    }
}

@Composable
fun DayPickerColumn(
    year: Int,
    month: Int,
    selectDay: MutableState<String>
) {
    // The returned pairs are matched on first against the held day string.
    val daysPair = DateMonthUtil.getDaysPair(year, month)
    // If the list lacks the held day, the day falls back to the list's last entry; for a list
    // ending at "30" with "31" held, the day becomes "30". An empty list leaves the day unchanged.
    if (daysPair.isNotEmpty() && daysPair.none { it.first == selectDay.value }) {
        selectDay.value = daysPair.last().first
    }
    // No width is given, so each day cell is only as wide as its label.
    DatePickerColumn(daysPair, 50.dp, valueState = selectDay)
}

@Composable
fun DialogDateSelectView(
    dateTime: String = "",
    showDialog: MutableState<Boolean>,
    title: String,
    onConfirm: (String) -> Unit,
) {
    val requester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The read-only field works as a button. Gaining focus sets showDialog, and both dialog
    // callbacks clear focus so that the next tap focuses the field again and reopens the dialog.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(requester)
            .onFocusChanged { if (it.isFocused) showDialog.value = true },
        value = dateTime,
        onValueChange = {},
        readOnly = true,
        singleLine = true,
        colors = TextFieldDefaults.colors().copy(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            unfocusedContainerColor = Color.Blue.copy(alpha = 0.1f),
            focusedContainerColor = Color.Blue.copy(alpha = 0.1f)
        ),
        placeholder = { Text(title, fontWeight = FontWeight.Light) }
    )
    if (showDialog.value) {
        // Dismissing the dialog from outside also goes to onCancel, so showDialog is reset and
        // focus cleared on every way out.
        DialogYearView(
            selectedDate = dateTime,
            onCancel = {
                showDialog.value = false
                focusManager.clearFocus()
            },
            onConfirm = {
                showDialog.value = false
                focusManager.clearFocus()
                onConfirm.invoke(it)
            })
    }
}

/**
 * Seeds the picker's Calendar from selectedDate, or from one month after now when it is blank, and
 * shows the picker in a dialog 90% of the window's width.
 */
@Composable
fun DialogYearView(selectedDate: String = "", onCancel: () -> Unit, onConfirm: (String) -> Unit) {
    // A new Calendar is built on each recomposition, but DataTimePicker uses it only for its first
    // composition.
    val currentCalendar = Calendar.getInstance()
    if (!selectedDate.isBlank()) {
        // toLong() comes before the multiplication, so the seconds become milliseconds in Long
        // arithmetic.
        currentCalendar.time =
            Date(selectedDate.dateStringToSeconds().toLong() * 1000)
    }else{
        // Calendar.add rolls the year over and clamps the day; from the 31st of January this gives
        // the last day of February.
        currentCalendar.add(Calendar.MONTH, 1)
    }
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
        ) {
            DataTimePicker(
                calendar = currentCalendar,
                onCancel = { onCancel.invoke() },
                onConfirm = {
                    onConfirm.invoke(it)
                })
        }
    }
}

@Composable
fun HourPickerColumn(selectHour: MutableState<String>) {
    // Stored values run "00".."23", and labels are the unpadded number plus a suffix character, as
    // in ("07", "7时").
    val list = List(24) { it }.map { Pair(it.toZeroPre(), "${it}时") }
    DatePickerColumn(list, 50.dp, 50.dp, selectHour)
}

@Composable
fun MinutePickerColumn(selectMinute: MutableState<String>) {
    // Uses the same scheme as the hours with 60 entries, "00".."59".
    val list = List(60) { it }.map { Pair(it.toZeroPre(), "${it}分") }
    DatePickerColumn(list, 50.dp, 50.dp, selectMinute)
}

@Composable
fun MonthPickerColumn(selectMonth: MutableState<String>) {
    // Entries run from 1 to 12 so that they match DataTimePicker's month + 1, as in ("03", "3月").
    val list = List(12) { it + 1 }.map { Pair(it.toZeroPre(), "${it}月") }
    DatePickerColumn(list, 50.dp, 50.dp, selectMonth)
}

@Composable
fun YearPickerColumn(year: Int, selectYear: MutableState<String>) {
    // Covers 50 years, from year up to year + 49. A selected year outside that range matches no
    // entry, and the column opens on the first year.
    val yearList = LinkedList<Pair<String, String>>()
    for (i in year until year + 50) {
        yearList.add(Pair("$i", "${i}年"))
    }
    // Year cells are 70dp wide, wider than the 50dp used for month, hour and minute.
    DatePickerColumn(yearList, 50.dp, 70.dp, selectYear)
}

fun Int.toZeroPre(): String {
    // Pads single digits to two characters, so 7 gives "07" and 12 stays "12", matching the
    // zero-padded values the columns store.
    return if (this < 10) "0$this" else "$this"
}
