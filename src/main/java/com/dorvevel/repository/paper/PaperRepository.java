/*
 * Suspend-function contract for papers, covering sync, create, update, delete, lookup by id and a
 * PagingSource.
 */
package com.dorvevel.repository.paper;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.entity.PaperEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface PaperRepository {
  public abstract Object sync(Continuation<? super Unit> continuation);

  /**
   * create and update are separate methods, and both take a whole PaperEntity.
   */
  public abstract Object create(PaperEntity paper, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object update(PaperEntity paper, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object deleteById(String id, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * getById resolves to a PaperEntity directly rather than a ViewResult.
   */
  public abstract Object getById(String id, Continuation<? super PaperEntity> continuation);

  /**
   * 分页数据源
   */
  public abstract PagingSource<Integer, PaperEntity> pagingSource();
}
