/*
 * Draws one clickable list row with an optional 20dp image and title on the left, and
 * caller-supplied trailing content plus a right arrow on the right. An optional faint divider is
 * emitted after the row. SpaceBetween on the outer Row pushes the two groups to opposite edges.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun MineItemView(
  title: String,
  icon: Int? = null,
  divider: Boolean = true,
  height: Dp = 40.dp,
  content: @Composable () -> Unit = {},
  onClick: () -> Unit
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(height)
      .background(Color.Transparent)
      .clickable { onClick() },
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Row(
      modifier = Modifier.fillMaxHeight(),
      horizontalArrangement = Arrangement.spacedBy(10.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // icon is a drawable resource id for painterResource; when it is null, spacedBy adds no gap,
      // so the title starts at the left edge.
      if (icon != null) {
        Image(
          painter = painterResource(icon),
          contentDescription = "Custom Icon",
          modifier = Modifier.size(20.dp), // 设置 Icon 大小
        )
      }
      Text(text = title)
    }
    Row(
      modifier = Modifier.fillMaxHeight(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // No spacing separates content from the arrow; the default empty lambda leaves just the
      // arrow.
      content()
      Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "",
        tint = Color.Black
      )
    }
  }
  // Emitted as a sibling of the Row, so it sits below the row only inside a vertical parent such
  // as a Column.
  if (divider) {
    HorizontalDivider(modifier = Modifier
      .height(1.dp)
      .alpha(0.2f))
  }
}
