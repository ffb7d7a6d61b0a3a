/*
 * Pages invite score records for the Paging library through LoveService.getScoreInvitePage, using
 * 1-based page numbers as keys. toResult's code and data decide between a Page and an Error.
 */
package com.dorvevel.data.api.score

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvevel.data.api.lover.LoveService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.score.ScoreInviteVO
import com.dorvevel.data.dto.PageDTO
import java.io.IOException

class InviteScorePagingSource (
    private val loveService: LoveService
) : PagingSource<Int,ScoreInviteVO>() {

    override fun getRefreshKey(state: PagingState<Int, ScoreInviteVO>): Int? {
        // Refresh gets no computed key, so load falls back to page 1.
        return null;
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ScoreInviteVO> {
        return try {
            val position = params.key ?: 1
            val response = loveService.getScoreInvitePage(PageDTO(position, params.loadSize))

            val repos=response.toResult()
            if (repos.code==0){
                val result=repos.data
                if (result==null){
                    // A success code with null data is still reported as a failure.
                    LoadResult.Error(IOException("网络异常请稍后再试"))
                }else {
                    // Example: total 20, loadSize 10, position 2 gives 20 > 20, which is false, so
                    // nextKey is null and this is the last page.
                    val hasNext = result.total > params.loadSize * position
                    LoadResult.Page(
                        result.records,
                        prevKey = if (position == 1) null else position - 1,
                        nextKey = if (hasNext) position + 1 else null
                    )
                }
            }else{
                // A non-zero code turns the server's msg into the Error's message.
                LoadResult.Error(IOException(repos.msg))
            }

        } catch (e: Exception) {
            // Any exception from the request or conversion is returned as an Error, not rethrown.
            LoadResult.Error(e)
        }
    }
}
