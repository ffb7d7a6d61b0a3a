/*
 * Contract for album photo data, written as Kotlin suspend functions that deliver their result
 * through the Continuation argument. Create, update and delete report their outcome as a
 * ViewResult. Other methods read stored photos, count them per album, or expose a PagingSource for
 * one id.
 */
package com.dorvevel.repository.album;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.entity.AlbumPhotoEntity;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface AlbumPhotoRepository {
  /**
   * Unlike the mutating methods, sync resolves to Unit rather than a ViewResult, so its value
   * tells the caller nothing about the outcome.
   */
  public abstract Object sync(Continuation<? super Unit> continuation);

  /**
   * A photo is created from ids and a type plus a list of extra strings, not from an
   * AlbumPhotoEntity, while update takes the whole entity.
   */
  public abstract Object create(String albumId, String fileId, String type,
      List<String> extras, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object delete(String id, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object update(AlbumPhotoEntity albumPhoto,
      Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object getLocalPhotos(Continuation<? super List<AlbumPhotoEntity>> continuation);

  /**
   * 分页数据源
   */
  public abstract PagingSource<Integer, AlbumPhotoEntity> pagingSource(String id);

  public abstract Object getLatestPhoto(String albumId,
      Continuation<? super AlbumPhotoEntity> continuation);

  /**
   * 统计数量
   */
  public abstract Object countByAlbumId(String albumId, Continuation<? super Integer> continuation);
}
