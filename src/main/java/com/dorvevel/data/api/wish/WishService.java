/*
 * Declares the wish endpoints: paged sync fetch, create, update and delete, plus a satisfy action.
 * Like delete, satisfy names the wish only by its path id. All are POST calls wrapped in Response.
 */
package com.dorvevel.data.api.wish;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.wish.WishDTO;
import com.dorvevel.data.entity.WishEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WishService {
    @POST("wish/page")
    Object page(@Body SyncPageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<WishEntity>>>> continuation);

    @POST("wish/create")
    Object create(@Body WishDTO wishDTO, Continuation<? super Response<NetworkResponse<CreateVO>>> continuation);

    @POST("wish/update")
    Object update(@Body WishDTO wishDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    @POST("wish/delete/{id}")
    Object deleteById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * Sends no body; id "9" posts to "wish/satisfy/9" and reads back a Long, as update and delete
     * do.
     */
    @POST("wish/satisfy/{id}")
    Object satisfyWish(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);
}
