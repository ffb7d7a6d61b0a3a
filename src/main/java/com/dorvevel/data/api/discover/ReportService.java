/*
 * Declares two Retrofit suspend endpoints, one to report content and one to mark an item as not of
 * interest; each resumes with a Long payload.
 */
package com.dorvevel.data.api.discover;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.dto.discover.ReportDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReportService {

    @POST("report")
    Object report(@Body ReportDTO reportDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * Sends no body; only the id in the path identifies the item.
     */
    @POST("report/disinterest/{id}")
    Object disinterest(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);

}
