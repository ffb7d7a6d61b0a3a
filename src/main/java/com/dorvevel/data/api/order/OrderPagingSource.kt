/*
 * Feeds orders to the Paging library, one page per load, using 1-based page numbers as keys. Each
 * load calls OrderService.page, converts the reply with toResult, and turns the outcome into a
 * Page or an Error.
 */
package com.dorvevel.data.api.order

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvevel.data.api.NetworkResult
import com.dorvevel.data.api.PageResponse
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.order.OrderVO
import com.dorvevel.data.dto.PageDTO
import java.io.IOException

class OrderPagingSource (
    private val orderService: OrderService
) : PagingSource<Int, OrderVO>() {
    override fun getRefreshKey(state: PagingState<Int, OrderVO>): Int? {
        // No key is derived from the state. When load gets a null key, it starts at page 1.
        return null;
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderVO> {
        return try {
            val position = params.key ?: 1
            val response = orderService.page(PageDTO(position, params.loadSize))

            // The unchecked cast only fixes the generic type. It does not check the data.
            val repos=response.toResult() as NetworkResult<PageResponse<OrderVO>?>
            // Code 0 means success. Any other code becomes an Error carrying the server's msg.
            if (repos.code==0){
                val result=repos.data
                if (result==null){
                    LoadResult.Error(IOException())
                }else {
                    // Assumes every earlier page held loadSize items. For example, total 45,
                    // loadSize 20, position 2 gives 45 > 40, so page 3 follows.
                    val hasNext = result.total > params.loadSize * position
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
            // Failures from the service call become an Error instead of being thrown into Paging.
            LoadResult.Error(e)
        }
    }
}
