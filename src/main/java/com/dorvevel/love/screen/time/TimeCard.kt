/*
 * Renders one time record as a clickable card: its text content, its images, then a footer row
 * with the date on the left and the location on the right.
 */
package com.dorvevel.love.screen.time

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorvevel.data.entity.TimeEntity
import com.dorvevel.love.screen.component.card.CustomClickCard
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.util.datetimeToDate

@Composable
fun TimeCard(record: TimeEntity, onClick: () -> Unit) {
    CustomClickCard(onClick = onClick) {
        // With softWrap off the text does not wrap at the card width, so it breaks only at
        // explicit newlines, shows at most two such lines, and is cut with an ellipsis where a
        // line runs past the edge.
        Text(record.content, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 2)
        Spacer(Modifier.height(10.dp))
        ListImageView(images = record.images)
        Spacer(Modifier.height(10.dp))
        // SpaceBetween across the full width pushes the date to the start edge and the location to
        // the end edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            SmallTipText(record.date.datetimeToDate())
            SmallTipText(record.location)
        }
    }
}
