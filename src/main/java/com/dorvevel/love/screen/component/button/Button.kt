/*
 * Provides three reusable Compose controls: a two-segment capsule tab switch, an icon button that
 * opens a dropdown of text options, and a wide save button. None of them keeps the caller's
 * selection. The tab switch only draws the selectedTab it is given, and all three report user
 * actions through their callbacks. The only internal state is the dropdown's open flag, which is
 * remembered inside OperatorMenuButton.
 */
package com.dorvevel.love.screen.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * Draws two boxes of width by height side by side, so the whole control is twice width wide. The
 * half whose index equals selectedTab is filled at alpha 0.5 and the other at 0.2. A value other
 * than 0 or 1 leaves both halves dim. Tapping a half only calls onClick with 0 or 1; the caller
 * must pass the new selectedTab back for the highlight to move.
 */
@Composable
fun CapsuleTabButton(
    modifier: Modifier = Modifier,
    width: Dp = 80.dp,
    height: Dp = 45.dp,
    selectedTab: Int = 0,
    leftText: String = "收信箱",
    rightText: String = "发信箱",
    color: Color = Color.Blue,
    onClick: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(width, height)
                .clip(
                    RoundedCornerShape(
                        topStart = height / 2,
                        bottomStart = height / 2
                    )
                )
                .background(
                    if (selectedTab == 0) color.copy(alpha = 0.5f) else color.copy(
                        alpha = 0.2f
                    )
                )
                .clickable { onClick(0) }, contentAlignment = Alignment.Center
        ) {
            Text(text = leftText, color = Color.White)
        }
        Box(
            modifier = Modifier
                .size(width, height)
                .clip(
                    RoundedCornerShape(
                        topEnd = height / 2,
                        bottomEnd = height / 2
                    )
                )
                .background(
                    if (selectedTab == 1) color.copy(alpha = 0.5f) else color.copy(
                        alpha = 0.2f
                    )
                )
                .clickable { onClick(1) }, contentAlignment = Alignment.Center
        ) {
            Text(text = rightText, color = Color.White)
        }
    }
}

@Composable
fun OperatorMenuButton(
    items: List<String> = listOf("编辑", "删除"),
    onSelect: (index: Int) -> Unit
) {
    // The open flag is remembered per call site. It is set by the icon tap and cleared on dismiss
    // or when an item is chosen.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
    ) {
        IconButton(
            onClick = { expanded = true },
            modifier = Modifier.background(Color.Transparent)
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "Action menu",
                modifier = Modifier
            )
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(
                    MaterialTheme.colorScheme.tertiary
                ),
            properties = PopupProperties(
                focusable = true
            )
        ) {
            // The index passed to onSelect is the item's position in items, so entries with the
            // same text are told apart only by position. An empty list opens a menu with no
            // entries.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onSelect(index)
                    },
                    text = { Text(text = item) },
                )
                // A divider goes only between items, never after the last one. With the two
                // default items, only one divider is drawn, after index 0.
                if (index != items.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(
                            horizontal = 4.dp,
                            vertical = 0.dp
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun SaveButton(
    text: String = "保存",
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The button spans 90% of the width and is centred by the full-width Box. Only
        // containerColor is replaced, so the default disabled colours still apply when enabled is
        // false.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(0.9f),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors().copy(
                containerColor = Color.Red.copy(alpha = 0.7f),
            )
        ) {
            Text(text = text, color = Color.White)
        }
    }
}
