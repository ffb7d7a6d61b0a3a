/*
 * Adds the community profile editor to a lazy column as three items: a centered circular 120 dp
 * header image uploader, a nickname field capped at 10, and a signature field capped at 15. The
 * two text fields read from communityState and write edits back to it. The image uploader shares
 * headerImgState, and CommunityHeaderSaveClick reads both states when saving.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvevel.data.entity.LoverCommunity
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.image.HeaderImageUploader
import com.dorvevel.love.screen.component.text.HeaderTextField

class CommunityLazyColumnContent(
    private val headerImgState: MutableState<ImageData>,
    private val communityState: MutableState<LoverCommunity>
) {
    operator fun invoke(lazyColumn: LazyListScope){
        lazyColumn.item {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center ){
                // Receives the MutableState itself rather than its current value.
                HeaderImageUploader(
                    imageUri = headerImgState,
                    shape = CircleShape,
                    size = 120.dp,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        lazyColumn.item {
            // Reading communityState.value inside the item means the field recomposes with the new
            // text after each edit.
            val nickname = communityState.value.nickname
            // Each edit assigns a copy of the whole LoverCommunity with only nickname changed, so
            // the signature and any other fields keep their values.
            HeaderTextField(
                value = nickname,
                placeholder = "社区昵称",
                maxSize = 10,
                onValueChange = {
                    communityState.value = communityState.value.copy(
                        nickname = it
                    )
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
        }

        lazyColumn.item {
            // Same pattern as the nickname item, but writes only signature and allows up to 15.
            val signature = communityState.value.signature
            HeaderTextField(value = signature,
                placeholder = "社区签名",
                maxSize = 15,
                onValueChange = {
                    communityState.value = communityState.value.copy(
                        signature = it
                    )
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

}
