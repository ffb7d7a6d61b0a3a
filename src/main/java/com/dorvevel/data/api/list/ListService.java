/*
 * Declares Retrofit suspend endpoints for lists and their records. The lists themselves are only
 * paged, while records can be created, updated, deleted, and paged. Each call resumes with a
 * Response wrapping NetworkResponse.
 */
package com.dorvevel.data.api.list;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.list.RecordDTO;
import com.dorvevel.data.dto.list.RecordUpdateDTO;
import com.dorvevel.data.entity.ListEntity;
import com.dorvevel.data.entity.ListRecordEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ListService {

    /**
     * Both paging calls take a SyncPageDTO, but this one returns ListEntity rows rather than
     * ListRecordEntity rows.
     */
    @POST("list/page")
    Object pageList(@Body SyncPageDTO syncPageDTO, Continuation<? super Response<NetworkResponse<PageResponse<ListEntity>>>> continuation);

    /**
     * Create sends a RecordDTO, while update needs a separate RecordUpdateDTO.
     */
    @POST("list/record/create")
    Object create(@Body RecordDTO dto, Continuation<? super Response<NetworkResponse<CreateVO>>> continuation);

    @POST("list/record/update")
    Object update(@Body RecordUpdateDTO dto, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * The id fills the path segment under list/record, so this deletes a record, not a whole list.
     */
    @POST("list/record/delete/{id}")
    Object deleteById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);


    @POST("list/record/page")
    Object page(@Body SyncPageDTO syncPageDTO, Continuation<? super Response<NetworkResponse<PageResponse<ListRecordEntity>>>> continuation);

}
