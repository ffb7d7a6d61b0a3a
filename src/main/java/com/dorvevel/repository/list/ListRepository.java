/*
 * Suspend-function contract for lists, offering sync, lookup by id, a two-part count, and paging
 * by an int loveId.
 */
package com.dorvevel.repository.list;

import androidx.paging.PagingSource;

import com.dorvevel.data.entity.ListEntity;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.coroutines.Continuation;

public abstract interface ListRepository {
  public abstract Object sync(Continuation<? super Unit> continuation);

  public abstract Object getById(String id, Continuation<? super ListEntity> continuation);

  /**
   * count resolves to a Pair of two Integers, and the interface does not name its two halves.
   */
  public abstract Object count(Continuation<? super Pair<Integer, Integer>> continuation);

  /**
   * 分页数据源
   */
  public abstract PagingSource<Integer, ListEntity> pagingSource(int loveId);
}
