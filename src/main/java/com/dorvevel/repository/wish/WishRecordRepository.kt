/*
 * Declares WishRecordEntity access: sync, save and deleteById return ViewResult, getById may
 * return null, and paging covers one wishId's records.
 */
package com.dorvevel.repository.wish

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.WishRecordEntity

interface WishRecordRepository {
    suspend fun sync()

    suspend fun save(entity: WishRecordEntity): ViewResult<Unit>

    suspend fun deleteById(id: String): ViewResult<Unit>

    suspend fun getById(id: String): WishRecordEntity?

    fun pagingSource(wishId: String): PagingSource<Int, WishRecordEntity>
}
