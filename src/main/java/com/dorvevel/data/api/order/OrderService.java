/*
 * Places payment orders over the wx and alipay routes and pages past orders. Both order calls take
 * the same OrderDTO body. The wx route yields a structured WxPayVO, whereas the alipay route
 * yields a plain String.
 */
package com.dorvevel.data.api.order;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.order.OrderVO;
import com.dorvevel.data.api.vo.order.WxPayVO;
import com.dorvevel.data.dto.PageDTO;
import com.dorvevel.data.dto.order.OrderDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderService {
    @POST("pay/wx/order")
    Object orderWx(@Body OrderDTO orderDTO, Continuation<? super Response<NetworkResponse<WxPayVO>>> continuation);

    @POST("pay/alipay/order")
    Object orderAli(@Body OrderDTO orderDTO, Continuation<? super Response<NetworkResponse<String>>> continuation);

    /**
     * Paging here takes the generic PageDTO, not the SyncPageDTO used by the sync services.
     */
    @POST("pay/order/page")
    Object page(@Body PageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<OrderVO>>>> continuation);
}
