/*
 * Shows a relationship status strip from an AuthEntity. When love.status is 0, it draws a green,
 * rounded, tappable row with the score that navigates to Screen.Invite. Any other status gets a
 * yellow BannerText whose wording depends on whether dataExpDate is 0L.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvevel.data.entity.AuthEntity
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.text.BannerText
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate

@Composable
internal fun LoveStatusView(auth: AuthEntity) {
  // Read from the CompositionLocal during composition and captured by the click lambda below.
  val controller = LocalGlobalNavController.current

  if (auth.love.status == 0) {
    Row(
      modifier = Modifier
        .height(50.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(4.dp))
        .background(Color.Green.copy(0.4f))
        .padding(horizontal = 10.dp)
        .clickable { controller.navigateTo(Screen.Invite) },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The score is placed directly before the label, so a score of 12 shows "12可用积分币".
      Text(text = "${auth.love.score}可用积分币")
      Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "",
        tint = Color.Black
      )
    }
  } else {
    // Exactly 0L selects the permanent-retention message; any other value, negative included, is
    // formatted through datetimeToDate.
    if (auth.love.dataExpDate == 0L) {
      BannerText(text = "关系已解除,数据将永久保留", color = Color.Yellow.copy(.4f))
    } else {
      BannerText(
        text = "关系已解除,数据保留到${auth.love.dataExpDate.datetimeToDate()}",
        color = Color.Yellow.copy(.4f)
      )
    }
  }
}
