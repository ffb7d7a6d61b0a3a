/*
 * Declares Retrofit suspend endpoints to create, update, delete, and page diary entries. Each call
 * resumes with a Response wrapping NetworkResponse; create returns a CreateVO, and update and
 * delete return a Long.
 */
package com.dorvevel.data.api.diary;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.diary.DiaryDTO;
import com.dorvevel.data.entity.DiaryEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DiaryService {

    /**
     * Create and update both send a DiaryDTO; the server sees only the path to tell them apart.
     */
    @POST("diary/create")
    Object create(@Body DiaryDTO diaryDTO, Continuation<? super Response<NetworkResponse<CreateVO>>> continuation);

    @POST("diary/update")
    Object update(@Body DiaryDTO diaryDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    @POST("diary/delete/{id}")
    Object deleteById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * Takes a SyncPageDTO body, the same paging type that the discover and list services use.
     */
    @POST("diary/page")
    Object page(@Body SyncPageDTO syncPageDTO, Continuation<? super Response<NetworkResponse<PageResponse<DiaryEntity>>>> continuation);
}
