/*
 * Shows the points activity page, built from the current login state. The auth state is collected
 * as Compose state, so each new value redraws the page. A header sits above a card holding a lazy
 * list. The first row shows the available points and opens the reward record screen when tapped.
 * The invite section builds its rule text from the activity start and end dates. It shows the
 * user's invite code and can copy a share sentence containing it to the clipboard. Six more items
 * end the list.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.TipText
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate

/**
 * 积分活动
 */
@Composable
fun ScoreActivity() {

    // remember keeps the same flow object across recompositions. collectAsState with no initial
    // value only exists for a StateFlow, so its current value is read first and every later
    // emission recomposes this function.
    val authState by remember { LoginState.authState }.collectAsState()

    // Read once per composition and captured by the copy click handler below.
    val clipboardManager: ClipboardManager = LocalClipboardManager.current

    // Both dates are derived again on every recomposition from the love part of the auth state.
    // They are used only in the two rule lines of the invite section.
    val startDate = authState.love.activityStartDate.datetimeToDate()
    val endDate = authState.love.activityEndDate.datetimeToDate()

    // Used only by the tap handler of the points row.
    val navController = LocalGlobalNavController.current

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {

        Header("积分活动")

        CustomCard {
            LazyColumn {
                item {
                    // The whole rounded green row is one click target leading to the reward record
                    // screen. Score and label are pushed to opposite ends by SpaceBetween.
                    Row(
                        modifier = Modifier
                            .height(50.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.Green.copy(alpha = 0.4f))
                            .padding(horizontal = 10.dp)
                            .clickable {
                                navController.navigateTo(Screen.InviteRecord)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The score is interpolated as is, so whatever the state holds is shown
                        // with no formatting.
                        Text(text = "当前可用积分币${authState.love.score}")

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(text = "奖励记录")
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = "",
                                tint = Color.Black
                            )
                        }
                    }
                }

                // Spacers are separate list items, so the gaps scroll with the content.
                item { Spacer(modifier = Modifier.height(20.dp)) }

                item {
                    Column {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = "邀请好友",
                            color = Color.Red,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                        )

                        Spacer(modifier = Modifier.height(20.dp))

                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // Template and concatenation give one string. With start S and end E
                            // it reads "1. S到E期间…".
                            TipText("1. $startDate"+"到"+endDate+"期间,每邀请一个用户注册成功获得3个积分币")
                            // The end date marks where the reward drops from three points to one.
                            TipText("2. ${endDate}之后,每邀请一个用户注册成功获得1个积分币")
                            Row(horizontalArrangement = Arrangement.Start) {
                                // The invite code comes from the lover part of the auth state,
                                // while the score and dates come from the love part.
                                Text(text = "3. 您的邀请码是${authState.lover.inviteNum}")
                                Spacer(modifier = Modifier.width(20.dp))
                                Text(
                                    text = "点击复制邀请码",
                                    modifier = Modifier.clickable {
                                        // Copies a full sentence wrapping the code, not the bare
                                        // code. The lambda is rebuilt on recomposition, so it uses
                                        // the latest inviteNum.
                                        clipboardManager.setText(AnnotatedString("一起来注册甜心记APP吧，我的邀请码是${authState.lover.inviteNum}"))
                                        // The toast is shown after setText returns, confirming the
                                        // copy.
                                        Toast.show("邀请码已复制到剪贴板")

                                    },
                                    color = Color.Blue
                                )
                            }
                        }
                    }
                }

                item { Spacer(modifier = Modifier.height(20.dp)) }

                // Six trailing items in a fixed order. ScoreActivityItemTwo appears twice, after
                // the first and second ComposableSingletonsScoreActivityKt lambdas, and
                // ScoreActivityItemOne comes last.
                item(content = ComposableSingletonsScoreActivityKt.lambda_1)
                item(content = ScoreActivityItemTwo)
                item(content = ComposableSingletonsScoreActivityKt.lambda_2)
                item(content = ScoreActivityItemTwo)
                item(content = ComposableSingletonsScoreActivityKt.lambda_3)
                item(content = ScoreActivityItemOne)

            }
        }
    }
}
