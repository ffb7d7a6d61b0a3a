/*
 * Declares the time-record sync endpoints in the same shape as the note and wish services. It has
 * a paged fetch and a create returning CreateVO. Update and delete return Long. Each is a
 * suspending POST wrapped in Response.
 */
package com.dorvevel.data.api.time;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.time.TimeDTO;
import com.dorvevel.data.entity.TimeEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TimeService {
    @POST("time/page")
    Object page(@Body SyncPageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<TimeEntity>>>> continuation);

    @POST("time/create")
    Object create(@Body TimeDTO noteDTO, Continuation<? super Response<NetworkResponse<CreateVO>>> continuation);

    @POST("time/update")
    Object update(@Body TimeDTO noteDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * Named delete rather than deleteById, but the id still goes in the path, so id "7" posts to
     * "time/delete/7".
     */
    @POST("time/delete/{id}")
    Object delete(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);
}
