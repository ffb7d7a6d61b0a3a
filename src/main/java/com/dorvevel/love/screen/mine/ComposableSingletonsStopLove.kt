/*
 * Holds fixed composable lambdas, kept as single shared instances so each call reuses the same
 * object. The first three have a LazyItemScope receiver, so they can only be invoked as items of a
 * lazy list. The last two take no receiver and only render red labels. They share no state and can
 * be used in any order.
 */
package com.dorvevel.love.screen.mine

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
import androidx.compose.ui.unit.sp

import com.dorvevel.love.screen.component.text.TipText

internal object ComposableSingletonsStopLove {
    /**
     * Renders a red, centred warning title, then four numbered tips 10dp apart: unbinding is
     * irreversible, back up data during the retention period, redeeming or buying retention works
     * once, and VIP couples get added time.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text("温馨提醒", Modifier.fillMaxWidth(), Color.Red, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(10.dp))
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            TipText("1. 关系一旦解除，原则上无法恢复，请谨慎操作!")
            TipText("2. 请在数据保留期内做好数据备份，保留期过后，数据无法恢复!")
            TipText("3. 使用兑换或购买数据保留期只能操作一次,无法多次兑换或购买,请谨慎操作!")
            TipText("4. 如果是VIP情侣,数据保留期会在VIP到期时间点追加相应时间!")
        }
    }

    /**
     * Wraps ScoreView with 20dp space above and 10dp below.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
        ScoreView()
        Spacer(modifier = Modifier.height(10.dp))
    }

    /**
     * Wraps MoneyView with the same 20dp and 10dp spacing as the item above.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
        MoneyView()
        Spacer(modifier = Modifier.height(10.dp))
    }

    /**
     * Red 16sp label reading "redeem data retention period".
     */
    val lambda4: @Composable (() -> Unit) = {
        Text(text = "兑换数据保留期", color = Color.Red, fontSize = 16.sp)
    }

    /**
     * Red 16sp label reading "buy data retention period".
     */
    val lambda5: @Composable (() -> Unit) = {
        Text(text = "购买数据保留期", color = Color.Red, fontSize = 16.sp)
    }
}
