/*
 * Holds ready-made composable lambdas as properties of three objects, for building the score, shop
 * and shop-record screens. Most have a LazyItemScope receiver, so they can serve as items in a
 * lazy list. The score lambdas share one layout: a centered red heading, a 20dp gap, then numbered
 * tip lines. The shop lambdas wrap the VIP composables, and lambda_4 places lambda_3 inside a
 * CustomCard.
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

import com.dorvevel.love.screen.component.EmptyView
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.text.TipText

    /**
     * Three score-screen items: how points are earned, VIP rules and how to contact support. Each
     * builds the same heading, spacer and tip column.
     */
    internal object ComposableSingletonsScoreActivityKt {
        internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                // fillMaxWidth is what makes TextAlign.Center work. Without it the Text only takes
                // its content's width, so centering would change nothing.
                Text(
                    text = "获取积分",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Red,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
                // spacedBy puts 10dp between tips but none before the first or after the last, so
                // the 20dp spacer alone sets the gap below the heading.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The number is part of each string, so adding, removing or reordering a tip
                    // means renumbering the others by hand.
                    TipText("1. 消耗1积分，对单条句子进行一次解析翻译")
                    TipText("2. 每日首次登录 奖励1积分")
                    TipText("3. 连续3天打卡 奖励2积分")
                    TipText("4. 通过VIP来增加积分获取机会")
                }
            }
        }

        /**
         * Six VIP rules, with the same layout as lambda_1.
         */
        internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = "VIP会员",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Red,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    TipText("1. 开通VIP后，再开通就只能顺延续费")
                    TipText("2. 开通VIP就不要切换另外一个设备登录了，仅凭账号，无法恢复订阅状态")
                    TipText("3. VIP期限内每周三点赞句子将获取5积分")
                    TipText("4. VIP期间每周三解析次数无限制")
                    TipText("5. 使用其他手段屏蔽开屏广告无效")
                    TipText("6. 开通VIP视为认可作者名誉和权益，其余不负责")
                }
            }
        }

        /**
         * Support contact tips, with the same layout as the other two.
         */
        internal val lambda_3: @Composable (LazyItemScope.() -> Unit) = {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = "添加客服",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Red,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    TipText("1. 添加客服微信examplesupport或客服QQ10000000,备注甜心记用户")
                    TipText("2. 向客服反馈APP的BUG或建议, 客服确认后赠送积分")
                    TipText("3. 按照客服要求在应用商店写评论，客服确认后赠送积分")
                }
            }
        }
    }

    internal object ComposableSingletonsShopKt {
        internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
            ScoreVIP()
        }

        /**
         * The 20dp spacer comes before MoneyVIP in the same item, so it separates MoneyVIP from
         * the item above.
         */
        internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = {
            Spacer(modifier = Modifier.height(20.dp))
            MoneyVIP()
        }

        /**
         * Has no receiver, unlike the item lambdas, so it can be passed directly as CustomCard
         * content in lambda_4.
         */
        internal val lambda_3: @Composable () -> Unit = {
            VIPPower()
        }

        /**
         * lambda_3 is read when this item is composed, not when it is declared.
         */
        internal val lambda_4: @Composable (LazyItemScope.() -> Unit) = {
            Spacer(modifier = Modifier.height(20.dp))
            CustomCard(content = lambda_3)
        }

        /**
         * A 16sp heading with no width modifier, so it is smaller than the 18sp score headings and
         * is not centered.
         */
        internal val lambda_5: @Composable () -> Unit = {
            Text(
                text = "VIP权限对比",
                color = Color.Red,
                fontSize = 16.sp
            )
        }
    }

    internal object ComposableSingletonsShopRecordKt {
        /**
         * A single item that shows EmptyView with a placeholder message saying there are no
         * redemption records.
         */
        internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
            EmptyView(text = "~暂无兑换记录~")
        }
    }
