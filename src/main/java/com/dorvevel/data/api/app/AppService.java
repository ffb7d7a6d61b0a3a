/*
 * Declares Retrofit POST endpoints for app-wide data as suspend calls; the trailing Continuation
 * lets Retrofit suspend the caller and resume it with the HTTP Response.
 */
package com.dorvevel.data.api.app;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.vo.app.VersionVO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.POST;

public interface AppService {

    /**
     * 版本更新信息
     *
     * @return 版本更新信息
     */
    @POST("app/version")
    Object version(Continuation<? super Response<NetworkResponse<VersionVO>>> continuation);

    /**
     * Sends no body; the reply wraps a list of strings in NetworkResponse.
     */
    @POST("app/banner")
    Object banner(Continuation<? super Response<NetworkResponse<List<String>>>> continuation);

}
