/*
 * Declares Retrofit endpoints for albums as suspend-style methods that take a Continuation and
 * resolve to a Response wrapping a NetworkResponse, so HTTP error statuses come back as values
 * rather than as exceptions. Every call is a POST, with ids sent as path segments.
 */
package com.dorvevel.data.api.album;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.album.AlbumCreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.album.AlbumDTO;
import com.dorvevel.data.entity.AlbumEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AlbumService {
   @POST("album/create")
   Object create(@Body AlbumDTO albumDTO, Continuation<? super Response<NetworkResponse<AlbumCreateVO>>> continuation);

   @POST("album/delete/{id}")
   Object delete(@Path("id") String str, Continuation<? super Response<NetworkResponse<Long>>> continuation);

   @POST("album/page")
   Object page(@Body SyncPageDTO syncPageDTO, Continuation<? super Response<NetworkResponse<PageResponse<AlbumEntity>>>> continuation);

   @POST("album/update")
   Object update(@Body AlbumDTO albumDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

   /**
    * Both ids fill path segments in order, album id first and then photo id, and Retrofit
    * URL-encodes them by default.
    */
   @POST("album/cover/{id}/{photoId}")
   Object updateCover(@Path("id") String str, @Path("photoId") String str2, Continuation<? super Response<NetworkResponse<Long>>> continuation);
}
