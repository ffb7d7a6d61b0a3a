/*
 * Declares WishEntity access: sync, save, deleteById and satisfy return ViewResult, getById may
 * return null, and paging filters by an integer status.
 */
package com.dorvevel.repository.wish

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.WishEntity

interface WishRepository {
    suspend fun sync()

    suspend fun save(entity: WishEntity): ViewResult<Unit>

    suspend fun deleteById(id: String): ViewResult<Unit>

    suspend fun satisfy(id: String): ViewResult<Unit>

    suspend fun getById(id: String): WishEntity?

    fun pagingSource(status: Int): PagingSource<Int, WishEntity>
}
