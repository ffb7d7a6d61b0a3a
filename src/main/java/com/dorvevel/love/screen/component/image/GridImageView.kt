/*
 * Shows lists of image URLs, loaded through Coil, in three layouts: a fixed grid, a single row of
 * thumbnails, and one large image or a horizontally scrolling strip. GridImageView and
 * ZoomImageView keep the tapped index in one remembered int, where -1 means no viewer is open. A
 * tap writes the index, which recomposes the view and opens a FullScreenDialog whose
 * HorizontalPager starts on that page. Cancelling the dialog or tapping the enlarged image writes
 * -1 to close it.
 */
package com.dorvevel.love.screen.component.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dorvevel.love.R
import com.dorvevel.love.screen.component.dialog.FullScreenDialog

/**
 * Lays images out in rows of sizePerRow square cells of equal width; an empty list draws nothing.
 */
@Composable
fun GridImageView(images: List<String>, sizePerRow: Int = 3) {
    if (images.isEmpty()) return
    // Any value above -1 both opens the viewer and gives the pager its first page.
    val chosenImageIndex = remember { mutableIntStateOf(-1) }

    // Ceiling division: 7 images with 3 per row gives 7 % 3 = 1, so 7 / 3 + 1 = 3 rows, and the
    // last row holds only image 6.
    val rowCount = if (images.size % sizePerRow == 0) images.size / sizePerRow
    else images.size / sizePerRow + 1

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // This branch leaves composition while the index is -1, so rememberPagerState is created
        // again on the tapped page each time the viewer opens.
        if (chosenImageIndex.intValue > -1) {
            FullScreenDialog(onCancel = { chosenImageIndex.intValue = -1 }) {
                // Swiping moves through all images, not only the tapped row; each page sits in a
                // LazyColumn so a FillWidth image taller than the screen can scroll vertically.
                HorizontalPager(
                    state = rememberPagerState(
                        chosenImageIndex.intValue,
                        pageCount = { images.size }
                    )
                ) { page ->
                    LazyColumn {
                        item {
                            AsyncImage(
                                model = images[page],
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable(onClick = {
                                        chosenImageIndex.intValue = -1
                                    }),
                                placeholder = painterResource(R.drawable.loading),
                                error = painterResource(R.drawable.error),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                }
            }
        }
        for (rowIndex in 0 until rowCount) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The cell's image index is rowIndex * sizePerRow + x; for example, row 2, column
                // 0 with 3 per row is image 6.
                for (x in 0 until sizePerRow) {
                    if (rowIndex * sizePerRow + x < images.size) {
                        AsyncImage(
                            model = images[rowIndex * sizePerRow + x],
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(4.dp))
                                .clickable(onClick = {
                                    chosenImageIndex.intValue = if (rowIndex * sizePerRow + x < images.size) {
                                        rowIndex * sizePerRow + x
                                    } else {
                                        -1
                                    }
                                }),
                            placeholder = painterResource(R.drawable.loading),
                            error = painterResource(R.drawable.error),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // Empty cells in the last row get a weighted Spacer so that leftover
                        // images keep the width of full-row cells instead of stretching across the
                        // row.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Shows one image as a 1.67:1 banner, or else only the first sizePerRow images in a single row,
 * with no click handling or viewer.
 */
@Composable
fun ListImageView(images: List<String>, sizePerRow: Int = 3) {
    if (images.isEmpty()) return

    if (images.size == 1) {
        AsyncImage(
            model = images[0],
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1.67f)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(R.drawable.loading),
            error = painterResource(R.drawable.error),
            contentScale = ContentScale.FillWidth
        )
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Unlike the grid, missing slots get no Spacer, so with 2 images and sizePerRow 3 each
            // image takes half the row.
            for (i in 0 until sizePerRow) {
                if (i < images.size) {
                    AsyncImage(
                        model = images[i],
                        contentDescription = null,
                        modifier = Modifier.weight(1f)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(4.dp)),
                        placeholder = painterResource(R.drawable.loading),
                        error = painterResource(R.drawable.error),
                        contentScale = ContentScale.Crop
                    )
                    // Adds a 4 dp gap only between images: with 3 slots and 2 images, a gap
                    // follows image 0 but not image 1, because image 1 is the last.
                    if (i != sizePerRow - 1 && i != images.size - 1) {
                        Spacer(Modifier.width(4.dp))
                    }
                }
            }
        }
    }
}


/**
 * 此组件相对一于 GridImageView 主要区别在于显示的时候图片大小不变
 */
@Composable
fun ZoomImageView(images: List<String>) {
    // Uses the same -1 convention as GridImageView, but there is no empty-list return here, so an
    // empty list composes an empty LazyRow.
    val chosenImageIndex = remember { mutableIntStateOf(-1) }

    if (chosenImageIndex.intValue > -1) {
        FullScreenDialog(onCancel = { chosenImageIndex.intValue = -1 }) {
            HorizontalPager(
                state = rememberPagerState(
                    chosenImageIndex.intValue,
                    pageCount = { images.size }

                )
            ) { page ->
                LazyColumn {
                    item {
                        AsyncImage(
                            model = images[page],
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(onClick = {
                                    chosenImageIndex.intValue = -1
                                }),
                            placeholder = painterResource(R.drawable.loading),
                            error = painterResource(R.drawable.error),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
            }
        }
    }

    // A single image fills the width, its height is held between 100 and 450 dp, and a tap opens
    // the viewer at page 0.
    if (images.size == 1) {
        AsyncImage(
            model = images[0],
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 100.dp, max = 450.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = {
                    chosenImageIndex.intValue = 0
                }),
            placeholder = painterResource(R.drawable.loading),
            error = painterResource(R.drawable.error),
            contentScale = ContentScale.FillWidth
        )
    } else {
        // Several images become fixed 300 dp squares in a horizontally scrolling row, and each tap
        // opens the viewer at that item's index.
        LazyRow {
            itemsIndexed(images) { index, item ->
                AsyncImage(
                    model = item,
                    contentDescription = null,
                    modifier = Modifier.size(300.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = {
                            chosenImageIndex.intValue = index
                        }),
                    placeholder = painterResource(R.drawable.loading),
                    error = painterResource(R.drawable.error),
                    contentScale = ContentScale.Crop
                )
                // The Spacer is emitted in the same item after the image, so gaps fall between
                // images and none trails the last one.
                if (index != images.lastIndex) {
                    Spacer(Modifier.width(10.dp))
                }
            }
        }
    }
}
