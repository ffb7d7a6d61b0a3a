package com.dorvevel.love.screen.course

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

// Header item of the course introduction section in the course detail list
internal val courseIntroTitle: @Composable LazyItemScope.() -> Unit = {
    Text(text = "课程简介", fontWeight = FontWeight.Bold)
}
