/*
 * Shows one course: its title in the header, its summary, and a paged list of its chapters, each
 * tappable to open that chapter. CourseDetail loads the course through the view model while
 * collecting chapters as paging items, and hands each loaded chapter to ChapterCard. ChapterCard
 * reports taps through onClick, and CourseDetail then decides between a VIP toast and navigation.
 * The view model is scoped to the Screen.CourseIndex back stack entry, so it is shared with that
 * screen, and that entry must exist when this screen opens.
 */
package com.dorvevel.love.screen.course

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.entity.CourseChapterEntity
import com.dorvevel.data.entity.CourseEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.short

@Composable
fun CourseDetail(
    id: String,
    viewModel: CourseViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.CourseIndex)),
) {

    // Starts as an empty CourseEntity, so the header and summary render with default values until
    // the fetch completes.
    var course by remember { mutableStateOf(CourseEntity()) }

    // Keyed on id, so the fetch reruns only when id changes. A blank id skips the fetch and keeps
    // the empty entity.
    LaunchedEffect(id) {
        if (id.isNotBlank()) {
            course = viewModel.getCourseById(id)
        }
    }


    // remember keeps the same paging flow across recompositions instead of building a new one on
    // each pass.
    val chapters = remember { viewModel.getCourseChapters(id) }.collectAsLazyPagingItems()

    val navController = LocalGlobalNavController.current

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Header(course.title)

        CustomCard {

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {

                item(content = courseIntroTitle)

                item {
                    Spacer(Modifier.height(10.dp))
                    Text(course.summary)
                    Spacer(Modifier.height(20.dp))
                }

                item(content = chapterListTitle)

                // A null slot has no id yet, so it falls back to its index as the key, for example
                // 5 for the sixth row.
                items(
                    count = chapters.itemCount,
                    key = { index -> chapters[index]?.id ?: index }
                ) { index ->
                    val item = chapters[index]
                    // Null slots render no card, only the trailing spacer.
                    item?.let { entity ->
                        ChapterCard(
                            chapter = entity,
                            showDivider = index != chapters.itemCount - 1,
                            onClick = {
                                //取反
                                if (LoginState.isVip().not() && entity.vip != 0) {
                                    // Reached when the user is not VIP and the chapter's vip value
                                    // is anything but 0.
                                    Toast.show("VIP章节仅限VIP情侣")
                                } else {
                                    // Reached when the user is VIP or the chapter's vip value is
                                    // 0. The route carries only the chapter id.
                                    navController.navigateTo(
                                        Screen.ChapterDetail.createRoute(
                                            entity.id
                                        )
                                    )
                                }

                            },
                        )

                    }

                    // Added for every index, including null slots.
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }
}

/**
 * Draws one chapter row: its name, a learner count from click, an optional VIP label and an
 * optional bottom divider. Taps go to onClick, and the caller decides what a tap does.
 */
@Composable
fun ChapterCard(
    chapter: CourseChapterEntity,
    showDivider: Boolean,
    onClick: () -> Unit
) {

    val onAction = {
        onClick.invoke()
    }

    // The clickable area covers the whole row, including the divider spacing below it.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 10.dp)
            .clickable(onClick = onAction),
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = chapter.name,
            )

            Spacer(Modifier.height(20.dp))

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {

                Text(
                    fontSize = 12.sp,
                    text = "${chapter.click.short()}人在学",
                    fontWeight = FontWeight.Light,
                )

                // Labels only vip == 1, while CourseDetail gates any nonzero vip. A chapter with
                // vip 2 is therefore blocked but not labeled.
                if (chapter.vip == 1) {
                    Text(
                        text = "VIP章节",
                        fontSize = 12.sp,
                        color = Color.Red,
                        fontWeight = FontWeight.Light,
                    )
                }
            }
            // With 3 chapters, indices 0 and 1 get a divider and index 2, the last, gets none.
            if (showDivider) {
                Spacer(Modifier.height(20.dp))

                HorizontalDivider(
                    modifier = Modifier,
                    color = Color.Gray.copy(0.1f)
                )
            }
        }
    }
}
