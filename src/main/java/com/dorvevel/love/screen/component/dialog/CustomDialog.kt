/*
 * Confirmation and notice dialogs built on Compose's Dialog. Stateful wrappers decide visibility
 * from a caller-owned MutableState, either a Boolean flag or a non-blank id, and delegate drawing
 * to the stateless CustomDialog. CustomDialog reports every close through onCancel, so each
 * wrapper's onCancel is where its state gets reset. FullScreenDialog and RemindDialog draw their
 * own layouts instead of using CustomDialog.
 */
package com.dorvevel.love.screen.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvevel.love.screen.component.layout.CenterBox

/**
 * Shows the dialog only while showDialog is true; any close resets the flag before the caller's
 * onCancel runs.
 */
@Composable
fun CustomDialog(
    showDialog: MutableState<Boolean>,
    title: String,
    text: String = "",
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit,
) {
    if (showDialog.value) {
        // Because the stateless overload calls onCancel after onConfirm, confirming also clears
        // the flag and invokes the caller's onCancel.
        CustomDialog(
            title = title,
            text = text,
            onCancel = {
                showDialog.value = false
                onCancel()
            },
            onConfirm = { onConfirm() }
        )
    }
}

/**
 * Draws a title, optional body text and a two-cell button row, and holds no visibility state of
 * its own. Back press or an outside tap (onDismissRequest) and the left cell all call onCancel.
 * The right cell calls onConfirm and then onCancel, so the caller hides the dialog in onCancel in
 * every case.
 */
@Composable
fun CustomDialog(
    title: String,
    text: String = "",
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit,
) {
    Dialog(onDismissRequest = { onCancel() }) {
        Surface(
            shape = MaterialTheme.shapes.medium,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                )
                // A blank body, such as "  ", is skipped together with its spacer, so the title
                // sits directly above the divider.
                if (!text.isBlank()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                HorizontalDivider(color = Color.LightGray)
                // Both cells use weight 1F, so each takes half the row's width. The divider's
                // 50.dp height matches the row's height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CenterBox(
                        modifier = Modifier.weight(1F),
                        onClick = { onCancel() },
                    ) {
                        Text("取消")
                    }
                    VerticalDivider(
                        modifier = Modifier
                            .height(50.dp),
                        color = Color.LightGray
                    )
                    // onConfirm runs before onCancel, so the confirm action can still read state
                    // that onCancel will reset.
                    CenterBox(
                        modifier = Modifier.weight(1F),
                        onClick = {
                            onConfirm()
                            onCancel()
                        },
                    ) {
                        Text("确定")
                    }
                }
            }
        }
    }
}

/**
 * The dialog is driven by an id: a non-blank deleteId opens it, and clearing the id to "" closes
 * it. Confirming runs onConfirm first and then clears the id, so onConfirm can still read
 * deleteId.value.
 */
@Composable
fun DeleteDialog(
    deleteId: MutableState<String>,
    title: String,
    remind: String,
    onConfirm: () -> Unit,
) {
    // derivedStateOf recomputes only when deleteId.value changes, and its visibility result flips
    // only when the id moves between blank and non-blank.
    val showDialog = remember { derivedStateOf { !deleteId.value.isBlank() } }
    if (showDialog.value) {
        CustomDialog(
            title = title,
            text = remind,
            onCancel = { deleteId.value = "" },
            onConfirm = onConfirm
        )
    }
}

/**
 * A dialog that covers the whole window with a white background and centers the caller's content.
 */
@Composable
fun FullScreenDialog(onCancel: () -> Unit, content: @Composable () -> Unit) {
    // With usePlatformDefaultWidth = false the platform's default dialog width is not applied, so
    // fillMaxSize below can reach the full screen width.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // A tap anywhere on the white area calls onCancel, so the background itself acts as the
        // close control.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .clickable { onCancel() },
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * Works like the flag-based CustomDialog wrapper, but onConfirm is passed straight through. After
 * confirming, only the flag is cleared and no extra callback runs.
 */
@Composable
fun RemindConfirmDialog(
    showDialog: MutableState<Boolean>,
    title: String,
    remind: String = "",
    onConfirm: () -> Unit,
) {
    if (showDialog.value) {
        CustomDialog(
            title = title,
            text = remind,
            onCancel = { showDialog.value = false },
            onConfirm = onConfirm
        )
    }
}

/**
 * A notice with a single button and no callbacks. Every way of closing it just sets showDialog to
 * false.
 */
@Composable
fun RemindDialog(
    showDialog: MutableState<Boolean>,
    title: String,
) {
    if (showDialog.value) {
        Dialog(onDismissRequest = { showDialog.value = false }) {
            Surface(
                shape = MaterialTheme.shapes.medium,
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    HorizontalDivider(color = Color.LightGray)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The single cell has weight 1F, so it fills the full width of the row.
                        CenterBox(
                            modifier = Modifier.weight(1F),
                            onClick = { showDialog.value = false },
                        ) {
                            Text("确定")
                        }
                    }
                }
            }
        }
    }
}
