/*
 * Declares the wish-record sync endpoints under "wish/record/": a paged fetch with SyncPageDTO,
 * then create, update and delete by id. Each is a suspending POST whose Response wrapper leaves
 * status handling to the caller.
 */
package com.dorvevel.data.api.wish;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.wish.WishRecordDTO;
import com.dorvevel.data.entity.WishRecordEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WishRecordService {
    @POST("wish/record/page")
    Object page(@Body SyncPageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<WishRecordEntity>>>> continuation);

    /**
     * Create returns a CreateVO, while update and delete return a bare Long inside
     * NetworkResponse.
     */
    @POST("wish/record/create")
    Object create(@Body WishRecordDTO wishRecordDTO, Continuation<? super Response<NetworkResponse<CreateVO>>> continuation);

    @POST("wish/record/update")
    Object update(@Body WishRecordDTO wishRecordDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    @POST("wish/record/delete/{id}")
    Object deleteById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);
}
