/*
 * Shows one course chapter as a header with its name above a card that lists the chapter's content
 * entries, each drawn as text or a zoomable image according to its type. The chapter starts as an
 * empty CourseChapterEntity and is replaced when the view model's lookup for the id returns, which
 * recomposes the screen.
 */
package com.dorvevel.love.screen.course

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.entity.CourseChapterEntity
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ZoomImageView

@Composable
fun ChapterDetail(
    id: String,
    viewModel: CourseViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.CourseIndex)),
) {
    var chapter by remember { mutableStateOf(CourseChapterEntity()) }

    // Keyed on id, so a new id restarts the load, while recompositions with the same id do not
    // reload.
    LaunchedEffect(id) {
        chapter = viewModel.getChapterById(id)
    }

    Column(verticalArrangement = Arrangement.Top) {
        Header(chapter.name)
        CustomCard {
            LazyColumn {
                // Each content entry becomes its own lazy item, in list order.
                chapter.contents.forEach {
                    item {
                        // An entry whose type is neither 0 nor 1 still takes an item slot but
                        // renders nothing.
                        when (it.type) {
                            0 -> {
                                Text(it.value, textAlign = TextAlign.Start, modifier = Modifier.fillMaxWidth())
                            }
                            1 -> {
                                // The single value is wrapped in a one-element list to fit
                                // ZoomImageView's list parameter.
                                ZoomImageView(listOf(it.value))
                            }
                        }
                    }
                }
            }
        }
    }
}
