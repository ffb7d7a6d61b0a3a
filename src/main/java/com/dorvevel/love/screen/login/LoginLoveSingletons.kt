/*
 * Holds fixed composable lambdas for a lazy list: a red, centred reminder block, a card wrapping
 * it, and a 20dp spacer item. Keeping them as object fields lets callers pass the same lambda
 * instances on every use.
 */
package com.dorvevel.love.screen.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.text.TipText

object LoginLoveSingletons {
    @JvmField
    val reminderContent: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                "温馨提醒",
                Modifier.fillMaxWidth(),
                Color.Red,
                textAlign = TextAlign.Center,
            )
            TipText("1. 请务必牢记门牌号, 一个门牌号代表一段恋情", Color.Red)
            TipText("2. 一个手机号只能有一段正在进行中的恋情", Color.Red)
        }
    }

    /**
     * Uses reminderContent as the card body, so the card and the bare block show the same text.
     */
    @JvmField
    val reminderCardItem: @Composable LazyItemScope.() -> Unit = {
        CustomCard(content = reminderContent)
    }

    @JvmField
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
}
