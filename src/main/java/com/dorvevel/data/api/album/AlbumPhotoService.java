/*
 * Declares the album photo HTTP endpoints for Retrofit as coroutine-style calls: each method takes
 * a Continuation, returns Object, and resolves to a Response wrapping a NetworkResponse. All four
 * use POST, including delete and paging, with paths resolved against the Retrofit base URL.
 */
package com.dorvevel.data.api.album;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.album.PhotoCreateDTO;
import com.dorvevel.data.dto.album.PhotoUpdateDTO;
import com.dorvevel.data.entity.AlbumPhotoEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AlbumPhotoService {
   /**
    * Create answers with a list of CreateVO, unlike update and delete, which answer with a Long.
    */
   @POST("album/photo/create")
   Object create(@Body PhotoCreateDTO photoCreateDTO, Continuation<? super Response<NetworkResponse<List<CreateVO>>>> continuation);

   @POST("album/photo/delete/{id}")
   Object delete(@Path("id") String str, Continuation<? super Response<NetworkResponse<Long>>> continuation);

   @POST("album/photo/page")
   Object page(@Body SyncPageDTO syncPageDTO, Continuation<? super Response<NetworkResponse<PageResponse<AlbumPhotoEntity>>>> continuation);

   @POST("album/photo/update")
   Object update(@Body PhotoUpdateDTO photoUpdateDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);
}
