/*
 * Renders the detail screen for one list entry. The top card shows the entry's content, its cover
 * image, a five-heart challenge rating and a check mark. Below it sit an add-record button and a
 * paged feed of completion records. ListDetail loads the entry and a record count once per id from
 * ListViewModel, and collects the paged records from that same model. Each record is drawn by
 * RecordCard, which opens that record's detail screen when tapped.
 */
package com.dorvevel.love.screen.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.dorvevel.data.entity.ListEntity
import com.dorvevel.data.entity.ListRecordEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.card.CustomClickCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.shape.HeartShape
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate
import androidx.paging.compose.collectAsLazyPagingItems

/**
 * The default model is requested from the Home back-stack entry, so this screen uses the
 * ListViewModel instance kept for that entry rather than creating its own.
 */
@Composable
fun ListDetail(
    id: String,
    model: ListViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home))
) {
    // Starts as an empty ListEntity so the card can compose before loading finishes; the value
    // returned by getById replaces it afterwards.
    val detail = remember { mutableStateOf(ListEntity()) }
    // Starts at 3, so until countRecord returns, a non-VIP tap on the add button shows the limit
    // toast instead of navigating.
    val count = remember { mutableIntStateOf(3) }

    // Keyed on id, so both loads rerun only when a different id arrives; the count is read after
    // the entry, and countRecord takes no id.
    LaunchedEffect(id) {
        detail.value = model.getById(id)
        count.value = model.countRecord()
    }

    // remember keeps one paging flow across recompositions, so paging is not restarted on every
    // recomposition; it is built for the id present at first composition.
    val records = remember { model.getListRecords(id) }.collectAsLazyPagingItems()

    val controller = LocalGlobalNavController.current

    Column {
        Header("清单内容")
        LazyColumn {
            item {
                CustomCard {
                    Column {
                        // 标题
                        Text(detail.value.content)
                        Spacer(Modifier.height(10.dp))
                        // 封面
                        AsyncImage(
                            model = detail.value.cover,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.67F)
                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(Modifier.height(10.dp))
                        // 挑战指数
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(text = "挑战指数:")
                                // Heart i is filled when i < star; for example, star 3 fills
                                // indices 0, 1 and 2 and leaves 3 and 4 gray, a star of 5 or more
                                // fills all five, and 0 or less fills none.
                                repeat(5) {
                                    Box(
                                        modifier = Modifier
                                            .size(16.dp)
                                            .clip(HeartShape)
                                            .background(if (it < detail.value.star) MaterialTheme.colorScheme.primary else Color.LightGray)
                                    )
                                    Spacer(Modifier.width(6.dp))
                                }
                            }
                            // Hiding through alpha keeps the icon's space, so the row layout does
                            // not shift when records rises above zero.
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = "",
                                modifier = Modifier
                                    .alpha(if (detail.value.records > 0) 1F else 0F),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }
            }
            item {
                Spacer(Modifier.height(10.dp))
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(text = "完成记录", modifier = Modifier.align(Alignment.Center))
                    Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                        // 添加记录
                        IconButton(
                            onClick = {
                                if (count.value >= 3 && !LoginState.isVip()) {
                                    // Reached only when the count is 3 or more and LoginState
                                    // reports no VIP; VIP users always reach the create screen.
                                    Toast.show("非VIP最多能创建3条")
                                } else {
                                    // The create route carries this entry's id, so the new record
                                    // belongs to this entry.
                                    controller.navigateTo(Screen.ListCreate.createRoute(id))
                                }
                            },
                            content = listDetailLambda1
                        )
                    }
                }
                Spacer(Modifier.height(10.dp))
            }
            // The empty placeholder shows whenever the pager currently holds no items, which
            // includes the moment before the first page arrives.
            if (records.itemCount == 0) {
                item(content = listDetailLambda2)
            }
            items(records.itemCount) {
                // Reading items by index through the paging items also tells paging which position
                // is on screen, which lets it load further pages; null placeholder entries draw
                // nothing.
                val entity = records[it]
                if (entity != null) {
                    RecordCard(entity)
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }
}

/**
 * Renders one completion record as a clickable card: text cut to three lines with an ellipsis, its
 * images, then the date from datetimeToDate in small tip text.
 */
@Composable
fun RecordCard(entity: ListRecordEntity) {
    val controller = LocalGlobalNavController.current
    // The tap opens the record detail route built from entity.id.
    CustomClickCard(
        onClick = {
            controller.navigateTo(Screen.ListRecordDetail.createRoute(entity.id))
        }
    ) {
        // Content
        Text(text = entity.content, overflow = TextOverflow.Ellipsis, maxLines = 3)
        Spacer(Modifier.height(10.dp))
        // Images
        ListImageView(entity.images)
        Spacer(Modifier.height(10.dp))
        // 用一个浅色的字体表示完成时间
        SmallTipText(entity.date.datetimeToDate())
    }
}
