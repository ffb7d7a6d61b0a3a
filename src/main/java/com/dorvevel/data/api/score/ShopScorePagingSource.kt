/*
 * Loads shop score records page by page for the Paging library from LoveService.getScoreShopPage.
 * The page number is the key, starting at 1. The server's code picks between a Page of records and
 * an Error.
 */
package com.dorvevel.data.api.score

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvevel.data.api.NetworkResult
import com.dorvevel.data.api.PageResponse
import com.dorvevel.data.api.lover.LoveService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.score.ScoreShopVO
import com.dorvevel.data.dto.PageDTO
import java.io.IOException

class ShopScorePagingSource(
    private val loveService: LoveService
) : PagingSource<Int, ScoreShopVO>() {
    override fun getRefreshKey(state: PagingState<Int, ScoreShopVO>): Int? {
        // With no refresh key, load's default makes a refresh begin at page 1.
        return null;
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ScoreShopVO> {
        return try {
            val position = params.key ?: 1
            val response = loveService.getScoreShopPage(PageDTO(position, params.loadSize))

            // The cast only restates the expected generic type for the result.
            val repos=response.toResult() as NetworkResult<PageResponse<ScoreShopVO>?>
            if (repos.code==0){
                val result=repos.data
                if (result==null){
                    // Null data on a success code gives an Error with no message.
                    LoadResult.Error(IOException())
                }else {
                    // Example: total 0 on page 1 gives 0 > loadSize, which is false, so an empty
                    // first page has no nextKey.
                    val hasNext = result.total > params.loadSize * position
                    // prevKey lets pages before the current one load when the start key was above
                    // 1.
                    LoadResult.Page(
                        result.records,
                        prevKey = if (position == 1) null else position - 1,
                        nextKey = if (hasNext) position + 1 else null
                    )
                }
            }else{
                LoadResult.Error(IOException(repos.msg))
            }

        } catch (e: Exception) {
            // Exceptions from the call are handed to Paging as an Error result.
            LoadResult.Error(e)
        }
    }
}
