/*
 * Backs a release screen: plain release actions go straight to the repository, while info,
 * disinterest and report also prune the affected release from the store's cached discovery lists.
 * Comment calls wrap each API response with toResult and map it to ViewResult: code 0 becomes
 * Success and anything else becomes Failure carrying the server message. Comments and sub-comments
 * are exposed as paged flows cached in viewModelScope.
 */
package com.dorvevel.love.screen.discover

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.comment.CommentApiService
import com.dorvevel.data.api.comment.CommentPagingSource
import com.dorvevel.data.api.comment.SubCommentPagingSource
import com.dorvevel.data.api.discover.ReportService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.comment.CommentVO
import com.dorvevel.data.dto.comment.CommentDTO
import com.dorvevel.data.dto.comment.SubCommentDTO
import com.dorvevel.data.dto.discover.ReportDTO
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.repository.release.ReleaseRepository
import kotlinx.coroutines.flow.Flow

class ReleaseViewModel(
    private val store: ReleaseStore,
    private val repository: ReleaseRepository,
    private val commentApi: CommentApiService,
    private val report: ReportService,
) : ViewModel() {

    /**
     * Compose-observable index starting at 0; nothing in this class reads or writes it after
     * creation.
     */
    val selectedIndex: MutableIntState = mutableIntStateOf(0)

    /**
     * The non-null assertion throws a NullPointerException when the store holds null for this
     * index, so callers must only pass indices the store has filled.
     */
    fun getDiscovery(index: Int) = store.discovers[index]!!

    suspend fun info(id: String) =
        repository.info(id).also {
            // The result is returned unchanged through also; only a successful load with del equal
            // to 1 prunes the cache, so failures and live releases leave the store alone.
            if (it is ViewResult.Success && it.data.del == 1) {
                // The release is removed both from the list kept under -1 and from the list for
                // its own category, so it disappears from either view.
                store.getDiscovery(-1).discovers.removeIf { item -> item.id == id }
                store.getDiscovery(it.data.category).discovers.removeIf { item -> item.id == id }
            }
        }

    suspend fun update(entity: ReleaseEntity) = repository.update(entity)
    suspend fun collect(id: String, type: Int) = repository.collect(id, type)
    suspend fun like(id: String, type: Int) = repository.like(id, type)
    suspend fun vote(id: String, type: Int) = repository.vote(id, type)
    suspend fun getById(id: String) = repository.getById(id)
    /**
     * A failed call returns before the store is touched. On success the -1 list is pruned first;
     * the category list is pruned only if getById finds the entity, so a null lookup leaves that
     * category list unchanged.
     */
    suspend fun disinterest(id: String) = report.disinterest(id).toResult().let {
        if (it.code != 0) ViewResult.Failure(it.msg)
        else {
            store.getDiscovery(-1).discovers.removeIf { item -> item.id == id }
            repository.getById(id)?.let { e ->
                store.getDiscovery(e.category).discovers.removeIf { item -> item.id == id }
            }
            ViewResult.Success(Unit)
        }
    }

    /**
     * Follows the same order as disinterest, keyed by dto.targetId: the server must accept the
     * report before any cached list is pruned.
     */
    suspend fun report(dto: ReportDTO) = report.report(dto).toResult().let {
        if (it.code != 0) ViewResult.Failure(it.msg)
        else {
            store.getDiscovery(-1).discovers.removeIf { item -> item.id == dto.targetId }
            val targetId = dto.targetId
            repository.getById(targetId)?.let { e ->
                store.getDiscovery(e.category).discovers.removeIf { item -> item.id == dto.targetId }
            }
            ViewResult.Success(Unit)
        }
    }

    /**
     * 评论
     * -------------------------------------------------------------------
     */
    suspend fun createComment(dto: CommentDTO) = commentApi.save(dto).toResult().let {
        val data = it.data
        // Code 0 with null data still yields Failure, so a Success here always carries the saved
        // comment.
        if (it.code == 0 && data != null) ViewResult.Success(data) else ViewResult.Failure(it.msg)
    }

    suspend fun createSubComment(dto: SubCommentDTO) = commentApi.saveSubComment(dto).toResult().let {
        val data = it.data
        if (it.code == 0 && data != null) ViewResult.Success(data) else ViewResult.Failure(it.msg)
    }

    suspend fun likeComment(id: String, type: Int) = commentApi.like(id, type).toResult().let {
        if (it.code == 0) ViewResult.Success(Unit) else ViewResult.Failure(it.msg)
    }

    suspend fun dislikeComment(id: String, type: Int) = commentApi.disLike(id, type).toResult().let {
        if (it.code == 0) ViewResult.Success(Unit) else ViewResult.Failure(it.msg)
    }

    suspend fun subCommentLike(id: String, type: Int) = commentApi.subLike(id, type).toResult().let {
        if (it.code == 0) ViewResult.Success(Unit) else ViewResult.Failure(it.msg)
    }

    suspend fun subCommentDisLike(id: String, type: Int) = commentApi.subDisLike(id, type).toResult().let {
        if (it.code == 0) ViewResult.Success(Unit) else ViewResult.Failure(it.msg)
    }

    suspend fun deleteComment(id: String) = commentApi.delete(id).toResult().let {
        // Unlike deleteReply, this also requires non-null data, so code 0 with an empty payload is
        // reported as Failure.
        if (it.code == 0 && it.data != null) ViewResult.Success(Unit) else ViewResult.Failure(it.msg)
    }

    suspend fun deleteReply(id: String) = commentApi.deleteReply(id).toResult().let {
        if (it.code == 0) ViewResult.Success(Unit) else ViewResult.Failure(it.msg)
    }

    /**
     * Each call builds a new Pager, so callers should keep the returned flow rather than call this
     * again. With a page size of 15 and maxSize 200, about 13 pages are held before older ones are
     * dropped.
     */
    fun getComments(targetId: String): Flow<PagingData<CommentVO>> = Pager(
        PagingConfig(15, enablePlaceholders = true, initialLoadSize = 15, maxSize = 200),
        pagingSourceFactory = { CommentPagingSource(commentApi, targetId) }).flow
        .cachedIn(viewModelScope)

    /**
     * The first load is one page, as the paging source counts pages of loadSize.
     */
    fun getSubComments(commentId: String): Flow<PagingData<CommentVO>> = Pager(
        PagingConfig(5, enablePlaceholders = true, initialLoadSize = 5, maxSize = 200),
        pagingSourceFactory = { SubCommentPagingSource(commentApi, commentId) }).flow
        .cachedIn(viewModelScope)
}
