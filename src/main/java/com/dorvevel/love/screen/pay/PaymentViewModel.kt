/*
 * Creates payment orders through the order repository. The WeChat call returns a pay object, and
 * the Alipay call returns a string, the type that AlipayHelper.startAlipay takes as order info.
 */
package com.dorvevel.love.screen.pay

import androidx.lifecycle.ViewModel

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.vo.order.WxPayVO
import com.dorvevel.data.dto.order.OrderDTO
import com.dorvevel.repository.order.OrderRepository

class PaymentViewModel(private val repository: OrderRepository) : ViewModel() {

    suspend fun createWxOrder(dto: OrderDTO): ViewResult<WxPayVO> = repository.orderWx(dto)

    suspend fun createAliOrder(dto: OrderDTO): ViewResult<String> = repository.orderAli(dto)
}
