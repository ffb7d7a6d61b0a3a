/*
 * Suspend-function contract for discover posts. Writes take a DiscoverDTO and resolve to a
 * ViewResult, while reads return DiscoverEntity through getById or a PagingSource.
 */
package com.dorvevel.repository.discover;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.dto.discover.DiscoverDTO;
import com.dorvevel.data.entity.DiscoverEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface DiscoverRepository {
  public abstract Object sync(Continuation<? super Unit> continuation);

  /**
   * create and update are separate calls with the same DTO type, unlike repositories that expose a
   * single save.
   */
  public abstract Object create(DiscoverDTO discoverDTO, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object update(DiscoverDTO discoverDTO, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object deleteById(String id, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object getById(String id, Continuation<? super DiscoverEntity> continuation);

  public abstract PagingSource<Integer, DiscoverEntity> pagingSource();
}
