/*
 * Declares Retrofit suspend endpoints for capsule records: create, update, delete, send, and paged
 * listing. Each call resumes with a Response wrapping NetworkResponse. Create returns a CreateVO,
 * while update, delete, and send each return a Long.
 */
package com.dorvevel.data.api.capsule;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.capsule.CapsuleDTO;
import com.dorvevel.data.dto.capsule.CapsulePageDTO;
import com.dorvevel.data.entity.CapsuleEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CapsuleService {

    /**
     * The same CapsuleDTO type serves as the body for both create and update.
     */
    @POST("capsule/create")
    Object create(@Body CapsuleDTO capsuleDTO, Continuation<? super Response<NetworkResponse<CreateVO>>> continuation);

    @POST("capsule/update")
    Object update(@Body CapsuleDTO capsuleDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * The id string fills the path segment, so an empty id changes the request path.
     */
    @POST("capsule/delete/{id}")
    Object deleteById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * The filter travels in the CapsulePageDTO body, and one page of CapsuleEntity comes back.
     */
    @POST("capsule/page")
    Object page(@Body CapsulePageDTO capsulePageDTO, Continuation<? super Response<NetworkResponse<PageResponse<CapsuleEntity>>>> continuation);


    @POST("capsule/send/{id}")
    Object sendById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);
}
