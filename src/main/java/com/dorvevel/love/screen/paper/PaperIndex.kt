/*
 * Shows a paged list of paper entries as tappable cards, with a header button for creating a new
 * one. PaperIndex gets a PaperViewModel scoped to the Home back-stack entry, collects its paging
 * items and calls createWorker once. It renders each loaded item through PaperCard, which opens
 * that entry's detail route by id.
 */
package com.dorvevel.love.screen.paper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.entity.PaperEntity
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.text.SmallTipText
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToDate

@Composable
fun PaperCard(paper: PaperEntity, color: Color) {
  val controller = LocalGlobalNavController.current
  val cardColors =
    CardDefaults.cardColors().copy(containerColor = color)

  Card(onClick = { controller.navigateTo(Screen.PaperDetail.createRoute(paper.id)) },colors = cardColors) {
    Column(
      Modifier
        .fillMaxWidth()
        .padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      Text(paper.darling, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
      // Content is capped at two lines with an ellipsis, so long entries keep a uniform card
      // height.
      Text(
        paper.content,
        Modifier.fillMaxWidth(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
      )

      ListImageView(paper.images)

      Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // Only the date part of the creation time is shown, with the signature pushed to the
        // opposite edge.
        SmallTipText(paper.createTime.datetimeToDate())
        SmallTipText(paper.signature)
      }
    }
  }
}

@Composable
fun PaperIndex(
  viewModel: PaperViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
) {
  // remember keeps the same flow across recompositions, so collection is not restarted each time.
  val papers = remember { viewModel.items }.collectAsLazyPagingItems()
  val controller = LocalGlobalNavController.current
  // The Unit key runs createWorker once when this enters composition, not on every recomposition.
  LaunchedEffect(Unit) {
    viewModel.createWorker()
  }
  Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
    Header("小纸条") {
      IconButton(onClick = {
        if (papers.itemCount >= 3 && !LoginState.isVip()) {
          Toast.show("非VIP最多能创建3条")
        } else {
          controller.navigateTo(Screen.PaperCreate)
        }
      }) {
        Icon(Icons.Filled.Add, "")
      }
    }
    LazyColumn(Modifier.fillMaxSize()) {
      // emptyItem is shown only while the pager reports zero items.
      if (papers.itemCount == 0) {
        item(content = emptyItem)
      }
      // A not-yet-loaded slot has no paper, so its index is used as the key. Loaded items are
      // keyed by id, which keeps their identity stable across refreshes.
      items(papers.itemCount, key = { index -> papers[index]?.id ?: index }) {
        val paper = papers[it]
        // A null entry is a placeholder that is still loading, so nothing is drawn for it.
        if (paper != null) {
          PaperCard(paper, Color.White)
          Spacer(Modifier.height(10.dp))
        }
      }
    }
  }
}
