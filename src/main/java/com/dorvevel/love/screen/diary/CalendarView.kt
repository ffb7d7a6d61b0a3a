/*
 * Shows a pageable month calendar whose grid can be narrowed to the week that holds the selected
 * date. A month offset feeds MonthUtil to produce the month's days. The Calendar reports
 * navigation back through callbacks that change that offset. A toggle arrow below it switches
 * between passing the selected week's row and passing 0.
 */
package com.dorvevel.love.screen.diary

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvevel.love.screen.component.calendar.Calendar
import com.dorvevel.love.util.MonthDayStyle
import com.dorvevel.love.util.MonthUtil

@Composable
fun CalendarView(
    selectedDate: Long,
    onSelect: (dayLong: Long) -> Unit,
    onChange: suspend (date: Long) -> MonthDayStyle
) {
    // Month offset handed to MonthUtil.getMonthDays; because the derivedStateOf on the next line
    // reads it, every change recomputes the month.
    var plusMonth by remember { mutableLongStateOf(0L) }
    val month by remember { derivedStateOf { MonthUtil.getMonthDays(plusMonth) } }
    var showYear by remember { mutableStateOf(false) }
    // When true, the Calendar receives the selected date's week row; for example, index 9 in the
    // month's days gives row 9 / 7 + 1 = 2. When false it receives 0.
    var showNum by remember { mutableStateOf(false) }
    val icon by remember { derivedStateOf { if (showNum) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp } }
    // Week row of the selected date in the month grid; 1 when the date is not in this month
    val line = month.days.map { it.date }.indexOf(selectedDate).let { if (it == -1) 1 else (it / 7 + 1) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(6.dp)),
        verticalArrangement = Arrangement.Top
    ) {
        // Previous, next and jump-by-count navigation each reset showNum, so a newly shown month
        // always starts with row 0; the trailing lambda stores the Calendar's year flag.
        Calendar(
            selectedDate,
            if (showNum) line else 0,
            month,
            { plusMonth--;showNum = false },
            { plusMonth++;showNum = false },
            onSelect,
            { plusMonth += it.toLong();showNum = false },
            onChange
        ) {
            showYear = it
        }
        // The arrow that flips showNum is hidden while the Calendar reports showYear as true.
        if (!showYear) Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Icon(
                imageVector = icon,
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .clickable { showNum = !showNum },
                tint = Color.DarkGray
            )
        }
    }

}
