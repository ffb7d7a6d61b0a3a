/*
 * Shows a remote image as a circle of the given size: the Box fixes the size and clips to
 * CircleShape, and Coil's AsyncImage loads the string model, cropped to fill.
 */
package com.dorvevel.love.screen.component.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage

@Composable
fun CommentHeaderImage(size: Dp, image: String) {
    Box(modifier = Modifier
        .size(size)
        .clip(CircleShape),) {
        AsyncImage(
            model = image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}
