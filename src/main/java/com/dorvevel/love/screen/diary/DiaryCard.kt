/*
 * Renders one diary entry as a tappable card, stacked top to bottom as its text, then its images,
 * then its date, with two 10.dp gaps between them. Taps on the card go straight to the caller's
 * onClick, and VerticalSpacer draws the gaps.
 */
package com.dorvevel.love.screen.diary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvevel.data.entity.DiaryEntity
import com.dorvevel.love.screen.component.card.CustomClickCard
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.util.datetimeToDate

@Composable
fun DiaryCard(
    entity: DiaryEntity,
    onClick: () -> Unit
) {
    CustomClickCard(
        onClick = onClick,
    ) {
        // Long content is cut after two lines and ends with an ellipsis, so the text block is
        // never taller than two lines.
        Text(
            text = entity.content,
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        VerticalSpacer(10.dp, Modifier)
        ListImageView(
            images = entity.images,
        )
        VerticalSpacer(10.dp, Modifier)
        SmallTipText(
            text = entity.date.datetimeToDate()
        )
    }
}

/**
 * Adds a blank gap of the given height to the caller's modifier chain, so any other modifiers
 * passed in still apply.
 */
@Composable
fun VerticalSpacer(height: Dp, modifier: Modifier) {
    Spacer(modifier.height(height))
}
