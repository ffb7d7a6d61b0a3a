/*
 * Reads and reacts to published releases: paging by ReleasePageDTO, a single lookup, and a works
 * listing paged by CreateTimePageDTO. The collect, like and vote actions are encoded entirely in
 * the URL path. Each call is a POST wrapped in Response, so callers check the status themselves.
 */
package com.dorvevel.data.api.release;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.dto.CreateTimePageDTO;
import com.dorvevel.data.dto.discover.ReleasePageDTO;
import com.dorvevel.data.entity.ReleaseEntity;
import com.dorvevel.data.entity.VoteData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReleaseService {
    @POST("release/page")
    Object page(@Body ReleasePageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<ReleaseEntity>>>> continuation);

    @POST("release/info/{id}")
    Object info(@Path("id") String id, Continuation<? super Response<NetworkResponse<ReleaseEntity>>> continuation);

    /**
     * Despite the name sync, this call hits "release/works/page" with a creation-time paging body.
     */
    @POST("release/works/page")
    Object sync(@Body CreateTimePageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<ReleaseEntity>>>> continuation);

    /**
     * Both path values are substituted as text, so collect("42", 1) posts to
     * "release/collect/42/1" with no request body.
     */
    @POST("release/collect/{id}/{collect}")
    Object collect(@Path("id") String id, @Path("collect") int collect, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    @POST("release/like/{id}/{like}")
    Object like(@Path("id") String id, @Path("like") int like, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * Unlike collect and like, which return Unit, voting returns a VoteData.
     */
    @POST("release/vote/{id}/{index}")
    Object vote(@Path("id") String id, @Path("index") int index, Continuation<? super Response<NetworkResponse<VoteData>>> continuation);
}
