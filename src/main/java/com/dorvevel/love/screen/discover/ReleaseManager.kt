/*
 * Keeps a deduplicated list of release items for one category and fills it from the repository.
 * latest and pull insert new items at the front, while page appends them. The ids set records
 * every id received so repeats are skipped. clean empties both collections and recomputes random,
 * which is sent with every request.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.runtime.mutableStateListOf

import com.dorvevel.data.dto.discover.ReleasePageDTO
import com.dorvevel.data.entity.ReleaseItem
import com.dorvevel.love.util.toEpochSecond
import com.dorvevel.repository.release.ReleaseRepository

import java.time.LocalDate

class ReleaseManager(
    private val repository: ReleaseRepository,
    private val category: Int
) {
    /**
     * Compose snapshot list, so readers recompose when items are inserted or cleared.
     */
    val discovers = mutableStateListOf<ReleaseItem>()
    /**
     * Ids from all earlier responses, checked before each insert so overlapping results are not
     * shown twice.
     */
    private val ids = mutableSetOf<String>()

    /**
     * Computed from today's date and sent unchanged in every request until clean runs.
     */
    private var random = LocalDate.now().toEpochSecond()

    fun clean() {
        discovers.clear()
        ids.clear()
        random = LocalDate.now().toEpochSecond()
    }

    suspend fun latest() {

        // Newest createTime, or 0 when empty, passed as latestTime; results go to the front.
        val end = discovers.toList().maxByOrNull { it.createTime }?.createTime ?: 0L

        val result = repository.page(
            ReleasePageDTO(
                category = category,
                random = random,
                latestTime = end
            )
        )

        // Only items whose ids came in no earlier response are inserted, at index 0.
        discovers.addAll(0, result.filter { !ids.contains(it.id) })

        ids.addAll(result.map { it.id })

    }

    suspend fun page() {

        // Oldest createTime, or 0 when empty, passed as oldestTime; results are appended.
        val start = discovers.toList().minByOrNull { it.createTime }?.createTime ?: 0L

        val result = repository.page(
            ReleasePageDTO(
                category = category,
                random = random,
                oldestTime = start
            )
        )

        discovers.addAll(result.filter { !ids.contains(it.id) })

        ids.addAll(result.map { it.id })

    }

    suspend fun pull() {

        // pull sends both bounds of the current list; with an empty list both are 0.
        val start = discovers.toList().minByOrNull { it.createTime }?.createTime ?: -0L
        val end = discovers.toList().maxByOrNull { it.createTime }?.createTime ?: 0L

        val result = repository.page(
            ReleasePageDTO(
                category = category,
                random = random,
                latestTime = end,
                oldestTime = start
            )
        )

        discovers.addAll(0, result.filter { !ids.contains(it.id) })

        ids.addAll(result.map { it.id })

    }

}
