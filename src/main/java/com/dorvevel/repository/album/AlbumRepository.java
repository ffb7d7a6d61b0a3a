/*
 * Suspend-function contract for albums. Save, delete and cover changes resolve to a ViewResult.
 * getById resolves to an entity, and a PagingSource serves paged albums. countByLoveId takes no id
 * argument, so which records it counts is left to the implementation.
 */
package com.dorvevel.repository.album;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.entity.AlbumEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface AlbumRepository {
  public abstract Object sync(Continuation<? super Unit> continuation);

  /**
   * save takes the whole AlbumEntity, whereas deleteById and updateCover identify the album only
   * by id strings.
   */
  public abstract Object save(AlbumEntity album, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object deleteById(String id, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object getById(String id, Continuation<? super AlbumEntity> continuation);

  /**
   * 分页数据源
   */
  public abstract PagingSource<Integer, AlbumEntity> pagingSource();

  /**
   * 统计数量
   */
  public abstract Object countByLoveId(Continuation<? super Integer> continuation);

  /**
   * 相册更新封面
   */
  public abstract Object updateCover(String id, String photoId,
      Continuation<? super ViewResult<Unit>> continuation);
}
