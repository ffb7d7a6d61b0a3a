/*
 * Wraps the payment order calls of OrderService as ViewResult values. Each method maps the
 * response through toResult and returns Success with the cast data only when code is 0 and data is
 * non-null. Any other case returns Failure with msg.
 */
package com.dorvevel.repository.order

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.order.OrderService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.order.WxPayVO
import com.dorvevel.data.dto.order.OrderDTO

class OrderRepositoryImpl(private val service: OrderService) : OrderRepository {

    override suspend fun orderAli(dto: OrderDTO): ViewResult<String> {
        return service.orderAli(dto).toResult().run {
            // A zero code with null data still falls through to Failure.
            if (code == 0) {
                @Suppress("unchecked_cast")
                data?.let { return ViewResult.Success(it as String) }
            }
            ViewResult.Failure(msg)
        }
    }

    override suspend fun orderWx(dto: OrderDTO): ViewResult<WxPayVO> {
        return service.orderWx(dto).toResult().run {
            if (code == 0) {
                @Suppress("unchecked_cast")
                data?.let { return ViewResult.Success(it as WxPayVO) }
            }
            ViewResult.Failure(msg)
        }
    }
}
