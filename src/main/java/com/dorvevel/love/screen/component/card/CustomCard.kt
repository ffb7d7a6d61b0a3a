/*
 * Two card wrappers for composable content: a rounded box filled with a given color, which
 * defaults to the theme surface, and a clickable Material card that stacks its content from the
 * top across the full width.
 */
package com.dorvevel.love.screen.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CustomCard(color: Color = MaterialTheme.colorScheme.surface, content: @Composable () -> Unit) {
    // Clip comes before background so the fill takes the 4 dp rounded corners, and padding after
    // background keeps the color under the 6 dp inset.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(color)
            .padding(6.dp)
    ) {
        content()
    }
}

@Composable
fun CustomClickCard(onClick: () -> Unit, content: @Composable () -> Unit) {
    Card(
        onClick = onClick,
        colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            content()
        }
    }
}
