/*
 * Declares Retrofit suspend endpoints to create, update, delete, and page discover posts. Each
 * call resumes with a Response wrapping NetworkResponse.
 */
package com.dorvevel.data.api.discover;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.discover.DiscoverDTO;
import com.dorvevel.data.entity.DiscoverEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DiscoverService {

    /**
     * Unlike diary and capsule creation, the payload here is a plain String, not a CreateVO.
     */
    @POST("discover/create")
    Object create(@Body DiscoverDTO discoverDTO, Continuation<? super Response<NetworkResponse<String>>> continuation);

    @POST("discover/update")
    Object update(@Body DiscoverDTO discoverDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * The id string fills the path segment, and the reply carries a Long.
     */
    @POST("discover/delete/{id}")
    Object deleteById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);


    /**
     * Paging uses a SyncPageDTO body and returns DiscoverEntity items.
     */
    @POST("discover/page")
    Object page(@Body SyncPageDTO syncPageDTO, Continuation<? super Response<NetworkResponse<PageResponse<DiscoverEntity>>>> continuation);

}
