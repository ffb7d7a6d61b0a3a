/*
 * Shows a swipeable image carousel that advances on its own every 2.5 seconds, with a row of dots
 * drawn over its bottom edge. SwiperView owns the pager state. The dots read the page the pager
 * has settled on, and a tap on a dot starts an animated scroll. Once the pager settles on a new
 * page, the auto-advance timer restarts, because the effect is keyed on the settled page.
 */
package com.dorvevel.love.screen.component.swiper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

@Composable
fun CircleIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int,
    onClick:(Int) -> Unit) {
    Row(
        modifier = modifier.padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // One dot is drawn per page. If selectedIndex is outside 0 until count, every dot stays
        // light gray.
        repeat(count) { index ->
            val color = if (index == selectedIndex) Color.White else Color.LightGray
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(color, CircleShape)
                    .clickable { onClick(index) }
            )
        }
    }
}

@Composable
fun SwiperView(images: List<String>) {

    val pagerState = rememberPagerState(pageCount = { images.size })
    val coroutineScope = rememberCoroutineScope()

    // 添加自动切换效果
    LaunchedEffect(pagerState.settledPage) {
        delay(2500)
        // With no images the timer still fires but does nothing, which also avoids a modulo by
        // zero on the next line.
        if(images.isNotEmpty()) {
            // The index wraps around to the start, for example with 3 images on page 2, (2 + 1) %
            // 3 = 0.
            val nextPage = (pagerState.currentPage + 1) % images.size
            pagerState.animateScrollToPage(nextPage)
        }
    }

    Box(modifier = Modifier.height(230.dp)) {
        HorizontalPager(
            state = pagerState,
            pageSpacing = 5.dp,
        ) { page ->
            AsyncImage(
                model = images[page],
                contentDescription = "轮播图",
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Distance in pages between this page and the live scroll position, for
                        // example current 1, fraction 0.3 and page 2 give |1 - 2 + 0.3| = 0.7.
                        val pageOffset = (pagerState.currentPage-page + pagerState.currentPageOffsetFraction).absoluteValue
                        // Fades pages toward half opacity as they move away, for example an offset
                        // of 0.7 gives 0.5 + 0.5 × 0.3 = 0.65, and an offset of 1 or more stays at
                        // 0.5.
                        alpha = lerp(
                            0.5f,
                            1f,
                            1f - pageOffset.coerceIn(0f, 1f)
                        )
                    }
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )
        }

        // Drawn after the pager inside the Box, so the dots render on top of the images.
        CircleIndicator(
            modifier = Modifier.align(Alignment.BottomCenter),
            count = images.size,
            selectedIndex = pagerState.settledPage,
            onClick = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(it)
                }
            }
        )
    }
}
