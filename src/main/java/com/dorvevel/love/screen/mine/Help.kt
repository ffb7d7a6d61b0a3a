package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.route.LocalGlobalNavController

@Composable
fun Help() {
    // Read during composition, so this screen must be shown under a provider of
    // LocalGlobalNavController.
    val navController = LocalGlobalNavController.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Header(
            title = "帮助中心",
            actions = {
                TextButton(onClick = { navController.navigateTo(Screen.Feed) }) { Text(text = "资讯") }
            }
        )

        // Items have no keys, so source order is display order; each question-and-answer pair is
        // one item.
        LazyColumn {
            item { HelpMessage(title = "Q 在这个APP可以看片么？", message = "A 还没更新") }
            item { HelpMessage(title = "Q 为什么要做这么一个APP？", message = "A 用来记录和小鹿的点点滴滴") }
            item { HelpMessage(title = "Q 这个APP在哪里例用的呀？", message = "A Github") }
            item { HelpMessage(title = "Q 这个软件最新的bug数量？", message = "A 1个但是是Feature") }
            item { HelpMessage(title = "Q 3+5...？", message = "A 后面是吧 bb") }
            item { HelpMessage(title = "Q 有新版本了吗？", message = "A 刚好版本上头更新最近的日志吧") }
            item { HelpMessage(title = "Q 能告诉我上次更细我的背景图时不得已撒了点小谎但是应该没看出来吧呐是不是呐？", message = "A 没有看出来哦") }
        }

    }
}

/**
 * Both texts fill the card's width and wrap by default, so a long question spans several lines
 * instead of being cut.
 */
@Composable
fun HelpMessage(title: String, message: String) {
    CustomCard {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(text = title, fontWeight = FontWeight.Bold)
            // The 6.dp gap separates the bold question from the light answer.
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = message, fontWeight = FontWeight.Light)
        }
    }
}
