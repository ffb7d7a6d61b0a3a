/*
 * Declares Retrofit POST endpoints for account and couple actions: login, verification code,
 * feedback, logoff, creating or entering a couple, reading and updating profile data, unbinding,
 * buying, and partner lookup. Each method ends with a Kotlin Continuation, so Retrofit runs it as
 * a suspend call and resumes the caller with the raw Response wrapping a NetworkResponse. Paths
 * are relative, so Retrofit resolves them against the client's base URL.
 */
package com.dorvevel.data.api.app;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.vo.app.AuthVO;
import com.dorvevel.data.api.vo.love.PartnerVO;
import com.dorvevel.data.dto.community.UpdateCommunityDTO;
import com.dorvevel.data.dto.feedback.FeedbackDTO;
import com.dorvevel.data.dto.login.LoginDTO;
import com.dorvevel.data.dto.love.CreateLoveDTO;
import com.dorvevel.data.dto.love.LoginLoveDTO;
import com.dorvevel.data.dto.love.UpdateLoverDTO;
import com.dorvevel.data.entity.LoveInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthService {

    /**
     * Takes no body; success carries Unit, so callers can only check the status and the wrapper.
     */
    @POST("auth/logoff")
    Object logoff(Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * The LoginDTO is serialized as the request body, and the payload comes back as a plain
     * String.
     */
    @POST("auth/login")
    Object login(@Body LoginDTO loginDTO, Continuation<? super Response<NetworkResponse<String>>> continuation);


    @POST("auth/feedback")
    Object feedback(@Body FeedbackDTO feedbackDTO, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * Both values are placed into path segments, which Retrofit URL-encodes by default, so each
     * must be non-null or Retrofit rejects the call.
     */
    @POST("auth/code/{phone}/{signature}")
    Object code(@Path("phone") String phone, @Path("signature") String signature, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * Both create and enter return an AuthVO, so either path ends with the same kind of result.
     */
    @POST("love/create")
    Object create(@Body CreateLoveDTO loveDTO, Continuation<? super Response<NetworkResponse<AuthVO>>> continuation);

    @POST("love/enter")
    Object enter(@Body LoginLoveDTO loginLoveDTO, Continuation<? super Response<NetworkResponse<AuthVO>>> continuation);

    /**
     * Sends no body; the reply deserializes straight into the LoveInfo entity.
     */
    @POST("love/info")
    Object info(Continuation<? super Response<NetworkResponse<LoveInfo>>> continuation);

    @POST("lover/info/update")
    Object infoUpdate(@Body UpdateLoverDTO updateLoverDTO, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    //我的社区，更新
    @POST("lover/community/update")
    Object communityUpdate(@Body UpdateCommunityDTO updateCommunityDTO, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * 解绑
     */
    @POST("love/unbind/{score}")
    Object unbind(@Path("score") int score, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * 购买
     */
    @POST("love/score/buy/{month}")
    Object scoreBuy(@Path("month") int month, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * 伴侣信息
     */
    @POST("lover/partner/{partnerId}")
    Object partnerInfo(@Path("partnerId") String partnerId, Continuation<? super Response<NetworkResponse<PartnerVO>>> continuation);

    /**
     * Reuses CreateLoveDTO, the same body type as create, but posts it under the lover path and
     * returns only Unit.
     */
    @POST("lover/bind")
    Object bindSetting(@Body CreateLoveDTO loveDTO, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

}
