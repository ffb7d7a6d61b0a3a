package com.dorvevel.love.screen.course

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Header item of the chapter list section in the course detail list
internal val chapterListTitle: @Composable LazyItemScope.() -> Unit = {
    Text(text = "章节列表", fontWeight = FontWeight.Bold)
    Spacer(modifier = Modifier.height(10.dp))
}
