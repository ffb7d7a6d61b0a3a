/*
 * Provides text-input composables whose text is held by the caller: each field shows the value it
 * is given and reports edits through onValueChange, so an edit the field rejects never reaches the
 * screen. CustomTextField is the shared core that enforces a length limit, shows a counter and
 * offers a clear icon. HeaderTextField, TipCustomTextField and TipHeaderTextField wrap it with
 * fewer lines or a caption above. VoteTextField is a separate filled field with its own length
 * check, a counter and an optional leading cancel mark drawn by CustomClearView.
 */
package com.dorvevel.love.screen.component.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevel.love.screen.component.toast.Toast

/**
 * Draws a 12dp dark grey circle with a 6x1dp white bar centred in it, which reads as a minus sign;
 * only the inner bar, not the whole circle, carries the click handler that calls onCancel.
 */
@Composable
fun CustomClearView(onCancel: () -> Unit = {}) {
    val color = Color.DarkGray
    Box(
        modifier = Modifier
            .size(12.dp)
            .clip(CircleShape)
            .background(color)
            .padding(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .width(6.dp)
                .height(1.dp)
                .background(Color.White)
                .clickable { onCancel() }
        )
    }
}

/**
 * Multi-line outlined field that starts at minLines rows and grows with its content; the counter
 * row below it appears only when showCounter is true.
 */
@Composable
fun CustomTextField(
    maxSize: Int = 0,
    minLines: Int = 5,
    placeholder: String,
    value: String,
    showCounter: Boolean = true,
    onValueChange: (String) -> Unit
) {
    Column(modifier = Modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = {
                // A maxSize of 0 means no limit; the toast appears when the limit is first exceeded
                if (maxSize != 0 && it.length > maxSize) {
                    // Only an edit that lands exactly one character over the limit shows the
                    // toast: with maxSize 10, typing an 11th character shows it, while pasting
                    // text that would give 15 characters is dropped with no message.
                    if (it.length == maxSize + 1) {
                        Toast.show("超过字数限制")
                    }
                } else {
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .fillMaxWidth(),
            placeholder = {
                Text(
                    placeholder,
                    color = Color.Gray,
                    fontWeight = FontWeight.Light
                )
            },
            singleLine = false,
            minLines = minLines,
            colors = TextFieldDefaults.colors().copy(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                unfocusedContainerColor = Color.Blue.copy(alpha = 0.1f),
                focusedContainerColor = Color.Blue.copy(alpha = 0.1f)
            )
        )
        // The counter and the clear icon sit right-aligned in one row under the field.
        if (showCounter) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The counter needs a positive limit; typing three characters into a field with
                // maxSize 20 shows "3/20".
                if (maxSize > 0) {
                    Text(
                        text = "${value.length}/$maxSize",
                        fontSize = 10.sp
                    )
                }
                // The icon shows only when the text has a non-whitespace character; tapping it
                // sends an empty string straight to the caller, which bypasses the length check.
                if (value.isNotBlank()) {
                    Icon(
                        modifier = Modifier
                            .clickable(onClick = {
                                onValueChange("")
                            })
                            .size(12.dp),
                        imageVector = Icons.Filled.Clear,
                        contentDescription = "",
                        tint = Color.DarkGray
                    )
                }
            }
        }
    }
}

/**
 * Same as CustomTextField but starting at one line; singleLine stays false, so the field can still
 * grow as lines are added.
 */
@Composable
fun HeaderTextField(
    value: String,
    placeholder: String,
    maxSize: Int,
    showCounter: Boolean = true,
    onValueChange: (String) -> Unit
) {
    CustomTextField(
        maxSize = maxSize,
        minLines = 1,
        placeholder = placeholder,
        value = value,
        showCounter = showCounter,
        onValueChange = onValueChange
    )
}

/**
 * Places a 12sp caption above a CustomTextField that uses its defaults of five minimum lines and a
 * visible counter.
 */
@Composable
fun TipCustomTextField(
    tip: String,
    maxSize: Int = 0,
    placeholder: String,
    value: String,
    onValueChange: (String) -> Unit
) {
    Column(modifier = Modifier) {
        Text(
            text = tip,
            fontSize = 12.sp
        )
        CustomTextField(
            maxSize = maxSize,
            placeholder = placeholder,
            value = value,
            onValueChange = onValueChange
        )
    }
}

/**
 * Places a 12sp caption above a HeaderTextField, which keeps the counter visible by default.
 */
@Composable
fun TipHeaderTextField(
    tip: String,
    value: String,
    placeholder: String,
    maxSize: Int,
    onValueChange: (String) -> Unit
) {
    Column(modifier = Modifier) {
        Text(
            text = tip,
            fontSize = 12.sp
        )
        HeaderTextField(
            value = value,
            placeholder = placeholder,
            maxSize = maxSize,
            onValueChange = onValueChange
        )
    }
}

/**
 * Here the length check has no zero-means-unlimited case, so a maxSize of 0 accepts only empty
 * text, and the trailing counter is always shown, for example "0/0".
 */
@Composable
fun VoteTextField(
    showIcon: Boolean = true,
    value: String,
    placeholder: String,
    maxSize: Int,
    onValueChange: (String) -> Unit,
    onCancel: () -> Unit = {}
) {
    // Matches CustomTextField's tinted background and also hides the indicator in the disabled
    // state.
    val colors = TextFieldDefaults.colors().copy(
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        unfocusedContainerColor = Color.Blue.copy(alpha = 0.1f),
        focusedContainerColor = Color.Blue.copy(alpha = 0.1f)
    )
    TextField(
        value = value,
        onValueChange = {
            if (it.length <= maxSize) onValueChange(it)
        },
        modifier = Modifier
            .fillMaxWidth(),
        placeholder = {
            Text(
                placeholder,
                color = Color.Gray,
                fontWeight = FontWeight.Light
            )
        },
        leadingIcon = if (showIcon) {
            {
                // With showIcon false the leading slot gets null, so the field draws no leading
                // icon and onCancel cannot be reached.
                CustomClearView { onCancel() }
            }
        } else null,
        trailingIcon = {
            Text(
                text = "${value.length}/$maxSize",
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )
        },
        colors = colors
    )
}
