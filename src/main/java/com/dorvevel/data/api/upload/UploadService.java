/*
 * Fetches temporary storage credentials from "oss/sts", then uploads a raw RequestBody to a URL
 * the caller supplies.
 */
package com.dorvevel.data.api.upload;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.vo.StsVO;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UploadService {
    @POST("oss/sts")
    Object sts(Continuation<? super Response<NetworkResponse<StsVO>>> continuation);

    @POST("")
    Object upload(@Url String endPoint, @Body RequestBody requestBody, Continuation<? super Response<Void>> continuation);
}
