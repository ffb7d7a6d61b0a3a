/*
 * Declares three Retrofit POST endpoints: paged score-shop and score-invite listings, and love
 * creation. Kotlin callers see each method as a suspending call that finishes when Retrofit
 * resumes the Continuation with the parsed reply.
 */
package com.dorvevel.data.api.lover;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.score.ScoreInviteVO;
import com.dorvevel.data.api.vo.score.ScoreShopVO;
import com.dorvevel.data.dto.PageDTO;
import com.dorvevel.data.dto.love.CreateLoveDTO;
import com.dorvevel.data.entity.LoverEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoveService {
    /**
     * The Response wrapper hands back non-2xx replies as values, so callers check the status
     * instead of catching an exception.
     */
    @POST("love/score/shop")
    Object getScoreShopPage(@Body PageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<ScoreShopVO>>>> continuation);

    @POST("love/score/invite")
    Object getScoreInvitePage(@Body PageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<ScoreInviteVO>>>> continuation);

    @POST("love/create")
    Object create(@Body CreateLoveDTO createLoveDTO, Continuation<? super Response<NetworkResponse<LoverEntity>>> continuation);
}
