/*
 * Draws a one-row post header: a round avatar loaded from the entity's photo, then nickname, sex
 * text and location as small tip texts, all centred vertically and spaced 10 dp apart.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.data.entity.getSex
import com.dorvevel.love.screen.component.text.SmallTipText

@Composable
fun HeaderView(entity: ReleaseEntity, size: Dp = 40.dp) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar box takes the size parameter, 40 dp by default, and clipping it to a circle
        // makes the square crop round.
        Box(modifier = Modifier.size(size).clip(CircleShape)) {
            // Crop scaling fills the box without distortion; with no content description,
            // accessibility services get no label for the avatar.
            AsyncImage(
                model = entity.photo,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmallTipText(entity.nickname)
            // The sex text comes from the getSex extension on the entity rather than from a plain
            // field.
            SmallTipText(entity.getSex())
            SmallTipText(entity.location)
        }
    }
}
