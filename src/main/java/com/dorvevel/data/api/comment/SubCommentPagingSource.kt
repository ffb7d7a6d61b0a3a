/*
 * Pages through the replies under one comment for the Paging library, keyed like comment loading:
 * 1-based page numbers, no previous key on page 1, and a next key only while the total exceeds the
 * items covered so far.
 */
package com.dorvevel.data.api.comment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.comment.CommentVO
import com.dorvevel.data.dto.comment.SubCommentPageDTO
import java.io.IOException

class SubCommentPagingSource(
    private val apiService: CommentApiService,
    private val commentId: String
) : PagingSource<Int, CommentVO>() {
    /**
     * Null means every refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentVO>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentVO> {
        return try {
            val position = params.key ?: 1
            val responseData = apiService.getSubItems(
                SubCommentPageDTO(
                    page = position,
                    pageSize = params.loadSize,
                    commentId = commentId
                )
            )
            val reData = responseData.toResult()
            // Any non-zero code becomes an error carrying the response's message.
            if (reData.code == 0) {
                val value = reData.data ?: return LoadResult.Error(IOException("网络异常请稍后再试"))
                // E.g. total 20, loadSize 10, page 2: 20 is not above 20, so there is no next
                // page.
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
