/*
 * Handles a click on the 68-point plan by checking the user's score balance first. If the balance
 * is too low it shows a toast saying there are not enough points; otherwise it stores score 68 and
 * 6 months and opens the confirmation dialog.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorvevel.data.entity.AuthEntity
import com.dorvevel.love.screen.component.toast.Toast
import kotlin.jvm.internal.Lambda

internal class ScoreVipPlan68(
    private val showDialog: MutableState<Boolean>,
    private val auth: State<AuthEntity>,
    private val score: MutableIntState,
    private val month: MutableIntState,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // A balance of exactly 68 passes, while 67 fails and leaves the score, month and dialog
        // states unchanged.
        if (auth.value.love.score < 68) {
            Toast.show("积分币不够兑换")
        } else {
            score.intValue = 68
            month.intValue = 6
            showDialog.value = true
        }
    }
}
