/*
 * Payment ordering contract. Each suspend method takes an OrderDTO marked with Retrofit's @Body.
 * orderWx resolves to a ViewResult of WxPayVO, and orderAli resolves to a ViewResult of a String.
 */
package com.dorvevel.repository.order;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.api.vo.order.WxPayVO;
import com.dorvevel.data.dto.order.OrderDTO;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;

public abstract interface OrderRepository {
  /**
   * 微信支付(下单)
   */
  public abstract Object orderWx(@Body() OrderDTO orderDTO,
      Continuation<? super ViewResult<WxPayVO>> continuation);

  /**
   * 支付宝支付(下单)
   */
  public abstract Object orderAli(@Body() OrderDTO orderDTO,
      Continuation<? super ViewResult<String>> continuation);
}
