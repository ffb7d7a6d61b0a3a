/*
 * Shows a bottom sheet of comment actions while the caller's showState is true and reports the
 * chosen action through the caller's callbacks. The caller owns the flag: setting it to true opens
 * the sheet, and every way out sets it back to false, including a dismiss by swipe or outside tap.
 */
package com.dorvevel.love.screen.discover.comment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvevel.love.const_.LoginState

/**
 * 评论操作面板：回复、复制、举报，作者本人还可删除。每一项先关闭面板再执行。
 */
@Composable
fun CommentSheetView(
    showState: MutableState<Boolean>,
    ownerLoverId: String,
    onDelete: () -> Unit,
    onCopyContent: () -> Unit,
    onReplay: () -> Unit,
    onReport: () -> Unit,
) {
    // Nothing is composed while the flag is false, so the sheet leaves composition entirely when
    // it closes.
    if (showState.value) {
        ModalBottomSheet(onDismissRequest = { showState.value = false }) {
            Surface(shape = MaterialTheme.shapes.medium, color = Color.White) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommentSheetItem("回复") { showState.value = false; onReplay() }
                    HorizontalDivider()
                    CommentSheetItem("复制") { showState.value = false; onCopyContent() }
                    HorizontalDivider()
                    CommentSheetItem("举报") { showState.value = false; onReport() }
                    // Delete is offered only when the comment's owner id equals the loverId held
                    // by LoginState, compared as strings on each composition.
                    if (ownerLoverId == LoginState.loverId) {
                        HorizontalDivider()
                        CommentSheetItem("删除", Color.Red) { showState.value = false; onDelete() }
                    }
                }
            }
        }
    }
}

/**
 * One full-width, centered action row, drawn in black unless a color is passed.
 */
@Composable
private fun CommentSheetItem(text: String, color: Color = Color.Black, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the 12dp vertical padding is part of the
    // tappable area and the whole row responds.
    Text(
        text = text,
        color = color,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp)
    )
}
