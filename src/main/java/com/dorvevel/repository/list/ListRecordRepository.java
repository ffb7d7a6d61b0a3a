/*
 * Suspend-function contract for records within a list, offering sync, save, lookup, delete, a
 * count and paging by list id.
 */
package com.dorvevel.repository.list;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.entity.ListRecordEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface ListRecordRepository {
  public abstract Object sync(Continuation<? super Unit> continuation);

  public abstract Object save(ListRecordEntity listRecord,
      Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object getById(String id, Continuation<? super ListRecordEntity> continuation);

  /**
   * delete takes the whole ListRecordEntity rather than an id string.
   */
  public abstract Object delete(ListRecordEntity listRecord,
      Continuation<? super ViewResult<Unit>> continuation);

  /**
   * count takes no list id, so its scope is left to the implementation.
   */
  public abstract Object count(Continuation<? super Integer> continuation);

  /**
   * 分页数据源
   */
  public abstract PagingSource<Integer, ListRecordEntity> pagingSource(String listId);
}
