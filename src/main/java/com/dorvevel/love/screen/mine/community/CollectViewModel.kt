/*
 * Loads collected release items page by page into an observable list, using the oldest loaded
 * createTime as the cursor and skipping ids already seen.
 */
package com.dorvevel.love.screen.mine.community

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.dorvevel.data.dto.discover.LoverDiscoverPageDTO
import com.dorvevel.data.entity.ReleaseItem
import com.dorvevel.repository.release.ReleaseRepository

class CollectViewModel(private val repository: ReleaseRepository) : ViewModel() {

    val discovers = mutableStateListOf<ReleaseItem>()
    private val ids = mutableSetOf<String>()

    suspend fun page(isRelease: Boolean) {
        // Page from the oldest loaded item onwards
        val lastKey = discovers.toList().minByOrNull { it.createTime }?.createTime ?: Long.MAX_VALUE
        val result = repository.collectPage(
            LoverDiscoverPageDTO(
                isRelease,
                lastKey,
            )
        )
        // Items with an id returned by an earlier call are dropped, so overlapping pages add no
        // duplicates.
        val filtered = result.filterNot { ids.contains(it.id) }
        discovers.addAll(filtered)
        ids.addAll(result.map { it.id })
    }
}
