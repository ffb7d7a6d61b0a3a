/*
 * shows the vote title input as one lazy list item, a text field of at least two lines given
 * maxSize 40, bound to the shared title state that VoteCreateSubmit sends; each edit is stored
 * back there and recomposes the field.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvevel.love.screen.component.text.CustomTextField

internal class VoteCreateTitleField(private val title: MutableState<String>) : @Composable (LazyItemScope) -> Unit{

    @Composable
    override fun invoke(p1: LazyItemScope) {
        Column(verticalArrangement = Arrangement.Top) {
            CustomTextField(
                maxSize = 40,
                minLines = 2,
                placeholder = "请输入投票标题",
                value = title.value,
                onValueChange = {
                    title.value = it
                },
            )
        }

    }
}
