/*
 * Declares release data access, with no implementation here. Three paging sources, getById, update
 * and clean deal in ReleaseEntity, and info returns one wrapped in ViewResult. works, page and
 * collectPage turn page DTOs into ReleaseItem lists. collect, like and vote take an id and an
 * integer action, and vote answers with VoteData.
 */
package com.dorvevel.repository.release

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.CreateTimePageDTO
import com.dorvevel.data.dto.discover.LoverDiscoverPageDTO
import com.dorvevel.data.dto.discover.ReleasePageDTO
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.data.entity.ReleaseItem
import com.dorvevel.data.entity.VoteData

interface ReleaseRepository {
    fun pagingSource(): PagingSource<Int, ReleaseEntity>

    fun pagingLikeSource(): PagingSource<Int, ReleaseEntity>

    suspend fun getById(id: String): ReleaseEntity?

    fun pagingCollectSource(): PagingSource<Int, ReleaseEntity>

    suspend fun clean()

    suspend fun update(entity: ReleaseEntity)

    suspend fun info(id: String): ViewResult<ReleaseEntity>

    suspend fun works(dto: CreateTimePageDTO): List<ReleaseItem>

    suspend fun page(dto: ReleasePageDTO): List<ReleaseItem>

    suspend fun collect(id: String, action: Int): ViewResult<Unit>

    suspend fun like(id: String, action: Int): ViewResult<Unit>

    suspend fun vote(id: String, action: Int): ViewResult<VoteData>

    suspend fun collectPage(dto: LoverDiscoverPageDTO): List<ReleaseItem>

    suspend fun sync()
}
