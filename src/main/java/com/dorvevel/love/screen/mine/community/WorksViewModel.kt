/*
 * Holds the loaded works and fetches the next page using the oldest loaded createTime as the
 * cursor, skipping any ids already held.
 */
package com.dorvevel.love.screen.mine.community

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import com.dorvevel.data.dto.CreateTimePageDTO
import com.dorvevel.data.entity.ReleaseItem
import com.dorvevel.repository.release.ReleaseRepository

class WorksViewModel(private val repository: ReleaseRepository):ViewModel() {
    val discovers: SnapshotStateList<ReleaseItem> = mutableStateListOf<ReleaseItem>()
    private val ids=mutableSetOf<String>()
    suspend fun page(){
        // Long.MAX_VALUE when empty; for example, loaded times 300 and 200 give a cursor of 200.
        val lastTime = discovers.toList().minByOrNull { it.createTime }?.createTime ?: Long.MAX_VALUE
        var list= repository.works(CreateTimePageDTO(createTime = lastTime))
        // Items at the cursor time may come back again.
        list=list.filter { !ids.contains(it.id) }
        discovers.addAll(list)
        ids.addAll(list.map { it.id })
    }
}
