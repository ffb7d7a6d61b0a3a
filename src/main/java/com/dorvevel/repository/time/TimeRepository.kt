/*
 * Declares TimeEntity access: sync, save and delete report through ViewResult, getById may return
 * null, and counting and paging are keyed by a Long date.
 */
package com.dorvevel.repository.time

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.TimeEntity

interface TimeRepository {
    suspend fun sync()

    suspend fun save(entity: TimeEntity): ViewResult<Unit>

    suspend fun delete(id: String): ViewResult<Unit>

    suspend fun getById(id: String): TimeEntity?

    suspend fun countByDate(date: Long): Int

    fun pagingSourceByDate(date: Long): PagingSource<Int, TimeEntity>
}
