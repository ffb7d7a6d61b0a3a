/*
 * Groups the account and partner endpoints: phone login, profile update, love creation, partner
 * and lover lookups, discover paging and break-up. Where the Continuation type has no Response
 * wrapper (login, createLove, info), Retrofit throws on a non-2xx status. The wrapped calls return
 * every status for the caller to inspect.
 */
package com.dorvevel.data.api.lover;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.app.LoginVO;
import com.dorvevel.data.api.vo.love.LoveVO;
import com.dorvevel.data.api.vo.love.LoverVO;
import com.dorvevel.data.api.vo.love.PartnerVO;
import com.dorvevel.data.dto.discover.LoverDiscoverPageDTO;
import com.dorvevel.data.dto.love.CreateLoveDTO;
import com.dorvevel.data.dto.love.UpdateLoverDTO;
import com.dorvevel.data.entity.ReleaseEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoverService {
    /**
     * The phone is URL-encoded into the path, so phone "123" posts to "login/123" with no request
     * body.
     */
    @POST("login/{phone}")
    Object login(@Path("phone") String phone, Continuation<? super NetworkResponse<LoginVO>> continuation);

    @POST("lover/info/update")
    Object infoUpdate(@Body UpdateLoverDTO updateLoverDTO, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    @POST("love")
    Object createLove(@Body CreateLoveDTO createLoveDTO, Continuation<? super NetworkResponse<LoveVO>> continuation);

    @POST("lover/partner/{partnerId}")
    Object partnerInfo(@Path("partnerId") String partnerId, Continuation<? super Response<NetworkResponse<PartnerVO>>> continuation);

    @POST("lover/discover/page")
    Object discoverPage(@Body LoverDiscoverPageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<ReleaseEntity>>>> continuation);

    @POST("lover/info/{id}")
    Object info(@Path("id") String id, Continuation<? super NetworkResponse<LoverVO>> continuation);

    /**
     * The id goes out as the request body through the configured converter, not in the path as in
     * the other id-based calls here.
     */
    @POST("lover/break")
    Object breakUp(@Body String id, Continuation<? super Response<NetworkResponse<Unit>>> continuation);
}
