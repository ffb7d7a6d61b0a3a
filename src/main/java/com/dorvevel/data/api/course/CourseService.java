/*
 * Declares Retrofit suspend endpoints for courses and their chapters: two paged listings that
 * share PageDTO, and two per-id calls. Each call resumes with a Response wrapping NetworkResponse.
 */
package com.dorvevel.data.api.course;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.dto.PageDTO;
import com.dorvevel.data.entity.CourseChapterEntity;
import com.dorvevel.data.entity.CourseEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CourseService {

    @POST("course/page")
    Object page(@Body PageDTO dto, Continuation<? super Response<NetworkResponse<PageResponse<CourseEntity>>>> continuation);

    /**
     * The id fills the path segment, and the reply payload is an Integer rather than a course
     * entity.
     */
    @POST("course/{id}")
    Object course(@Path("id") String id, Continuation<? super Response<NetworkResponse<Integer>>> continuation);

    /**
     * Like course, this takes an id in the path and returns an Integer.
     */
    @POST("course/chapter/{id}")
    Object chapter(@Path("id") String id, Continuation<? super Response<NetworkResponse<Integer>>> continuation);

    /**
     * This uses the same PageDTO body as page but returns CourseChapterEntity items.
     */
    @POST("course/chapter/page")
    Object pageChapter(@Body PageDTO dto, Continuation<? super Response<NetworkResponse<PageResponse<CourseChapterEntity>>>> continuation);
}
