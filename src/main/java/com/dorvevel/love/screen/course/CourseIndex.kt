/*
 * Shows the paged course list under a header and opens a course's detail page when its card is
 * tapped. Items come from the view model's records flow, each loaded item is drawn by CourseCard,
 * and the view model's sync worker is started once when the screen enters composition.
 */
package com.dorvevel.love.screen.course

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.dorvevel.data.entity.CourseEntity
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.card.CustomClickCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.short

/**
 * 恋爱百科: the course list. The view model is scoped to this screen's own back stack entry, which
 * CourseDetail and ChapterDetail share.
 */
@Composable
fun CourseIndex(
    model: CourseViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.CourseIndex))
) {
    // Rows load lazily as the list scrolls; an index that has not loaded yet yields null.
    val courses = model.records.collectAsLazyPagingItems()
    val nav = LocalGlobalNavController.current
    // Keyed on Unit, so the worker is created once per entry into composition, not on each
    // recomposition or page load.
    LaunchedEffect(Unit) {
        model.createSyncDataWorker()
    }
    Column(verticalArrangement = Arrangement.Top) {
        Header("恋爱百科")
        LazyColumn {
            // Keys rows by course id so they keep their state when items shift; a placeholder that
            // has not loaded falls back to its index.
            items(courses.itemCount, key = { index -> courses[index]?.id ?: index }) { index ->
                val item = courses[index] ?: return@items
                // Placeholders return before this point, so no card or gap appears until the row
                // loads.
                Spacer(Modifier.height(10.dp))
                CourseCard(item) {
                    nav.navigateTo(Screen.CourseDetail.createRoute(item.id))
                }
            }
        }
    }
}

/**
 * Draws one course as a tappable card: cropped cover, title, a two-line summary, then its number
 * and its click count passed through short().
 */
@Composable
fun CourseCard(course: CourseEntity, onClick: () -> Unit) {
    CustomClickCard(onClick = onClick) {
        // Height follows width: at 300dp wide the cover is about 180dp tall (300 / 1.67), cropped
        // to fill, with corners clipped at 4dp.
        AsyncImage(
            model = course.cover,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.67f).clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(10.dp))
        Text(course.title)
        // A long summary stops after two lines with an ellipsis.
        Text(course.summary, overflow = TextOverflow.Ellipsis, maxLines = 2)
        Spacer(Modifier.height(10.dp))
        // SpaceBetween pushes the two tips to opposite ends of the row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            SmallTipText("共${course.number}节")
            SmallTipText("${course.click.short()}人在学")
        }
    }
}
