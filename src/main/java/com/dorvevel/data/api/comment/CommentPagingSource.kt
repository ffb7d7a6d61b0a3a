/*
 * Loads comments for one target page by page for the Paging library. Each key is a 1-based page
 * number sent with the requested load size, and the response total decides whether a next page
 * exists.
 */
package com.dorvevel.data.api.comment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.comment.CommentVO
import com.dorvevel.data.dto.comment.CommentPageDTO
import java.io.IOException

class CommentPagingSource(private val apiService: CommentApiService, private val targetId: String) :
    PagingSource<Int, CommentVO>() {
    /**
     * Returning null makes a refresh reload from page 1, since load treats a null key as 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentVO>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentVO> {
        return try {
            val position = params.key ?: 1
            val responseData = apiService.getItems(
                CommentPageDTO(
                    page = position,
                    pageSize = params.loadSize,
                    targetId = this.targetId
                )
            )
            val reData = responseData.toResult()
            if (reData.code == 0) {
                // A success code with no data is still reported as an error with a fixed message.
                val value = reData.data ?: return LoadResult.Error(IOException("网络异常请稍后再试"))
                // E.g. total 45, loadSize 20: page 2 covers 40 items, so page 3 follows; page 3
                // covers 60, so it is the last.
                val hasMoreData = value.total > params.loadSize * position
                val preKey = if (position == 1) null else position - 1
                val nextKey = if (hasMoreData) position + 1 else null
                return LoadResult.Page(value.records, preKey, nextKey)
            }
            LoadResult.Error(IOException(reData.msg))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }

}
