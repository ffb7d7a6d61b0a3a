/*
 * Shows a modal dialog with a two-by-two grid of square coloured tiles, each of which closes the
 * dialog and then navigates to one creation screen. The caller owns the showDialog state: the
 * dialog is composed only while it is true, and both outside dismissal and any tile click set it
 * back to false. Navigation goes through the nav controller read from LocalGlobalNavController,
 * which passes each tile the route built by its Screen entry.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.route.LocalGlobalNavController

/**
 * Square tile: aspectRatio(1f) makes the height equal to whatever width the caller's modifier
 * gives it. Clipping before background and clickable keeps both the colour and the click ripple
 * inside the rounded corners.
 */
@Composable
fun CreateCard(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(color = color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, fontSize = 18.sp)
    }
}

@Composable
fun CreateDialogView(showDialog: MutableState<Boolean>) {
    // Returning early drops the Dialog from composition, which is what closes its window, so
    // setting the state to false is enough to hide it.
    if (showDialog.value.not())
        return
    val localNavController: GlobalNavController = LocalGlobalNavController.current
    // Turning off the platform default width lets the column's fillMaxWidth(0.9f) measure against
    // the whole window instead of the narrower standard dialog width.
    Dialog(
        onDismissRequest = {
            showDialog.value = false
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
        content = {
            CustomCard {
                // Padding comes before the width fraction, so 0.9 applies to the space left after
                // the 6dp inset on each side.
                Column(
                    modifier = Modifier
                        .padding(6.dp)
                        .fillMaxWidth(0.9f),
                    verticalArrangement = Arrangement.Top
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Both tiles take weight 1f, so they split the row width minus the 10dp
                        // gap equally. For example, a 300dp row gives two 145dp squares.
                        CreateCard(
                            modifier = Modifier.weight(1f),
                            text = "分享", color = Color.Red.copy(alpha = 0.4f)
                        ) {
                            // The dialog state is cleared before navigating, so the dialog is
                            // already marked closed when the new screen opens.
                            showDialog.value = false
                            localNavController.navigateTo(Screen.ShareCreate.createRoute())
                        }
                        CreateCard(
                            modifier = Modifier.weight(1f),
                            text = "提问", color = Color.Green.copy(alpha = 0.4f)
                        ) {
                            showDialog.value = false
                            localNavController.navigateTo(Screen.QuestionCreate.createRoute())
                        }
                    }
                    // This 10dp spacer matches the horizontal gap, so rows and columns are spaced
                    // evenly.
                    Spacer(Modifier.height(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        CreateCard(
                            modifier = Modifier.weight(1f),
                            text = "树洞", color = Color.Yellow.copy(alpha = 0.4f)
                        ) {
                            showDialog.value = false
                            localNavController.navigateTo(Screen.HoleCreate.createRoute())
                        }
                        // Every tile follows the same pattern, so a new option needs its own
                        // label, colour and route, plus the same close-then-navigate order.
                        CreateCard(
                            modifier = Modifier.weight(1f),
                            text = "投票", color = Color.Cyan.copy(alpha = 0.4f)
                        ) {
                            showDialog.value = false
                            localNavController.navigateTo(Screen.VoteCreate.createRoute())
                        }
                    }
                }
            }
        })
}
