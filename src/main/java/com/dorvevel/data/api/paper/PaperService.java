/*
 * Offers the same page, create, update and delete set as the other sync services, here for papers,
 * plus getById for a single PaperEntity. Every call returns a Response, so HTTP errors arrive as
 * values.
 */
package com.dorvevel.data.api.paper;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.paper.PaperDTO;
import com.dorvevel.data.entity.PaperEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaperService {
    @POST("paper/page")
    Object page(@Body SyncPageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<PaperEntity>>>> continuation);

    @POST("paper/create")
    Object create(@Body PaperDTO noteDTO, Continuation<? super Response<NetworkResponse<CreateVO>>> continuation);

    @POST("paper/update")
    Object update(@Body PaperDTO noteDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * The id is placed in the path, so id "7" posts to "paper/delete/7" with no request body.
     */
    @POST("paper/delete/{id}")
    Object deleteById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * Fetches one paper by id with no request body; id "7" posts to "paper/7" and reads back a
     * PaperEntity.
     */
    @POST("paper/{id}")
    Object getById(@Path("id") String id, Continuation<? super Response<NetworkResponse<PaperEntity>>> continuation);
}
