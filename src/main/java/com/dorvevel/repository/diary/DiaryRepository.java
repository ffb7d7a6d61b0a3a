/*
 * Suspend-function contract for diary entries, covering sync, save, delete and lookup by id, plus
 * date-keyed paging and counting.
 */
package com.dorvevel.repository.diary;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.entity.DiaryEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface DiaryRepository {
  public abstract Object sync(Continuation<? super Unit> continuation);

  public abstract Object save(DiaryEntity diary, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object deleteById(String id, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object getById(String id, Continuation<? super DiaryEntity> continuation);

  /**
   * Paging is keyed by a long date, the same type that countByDate takes.
   */
  public abstract PagingSource<Integer, DiaryEntity> pagingSource(long date);

  /**
   * The parameter here is named updateTime, though the method name says it counts by date.
   */
  public abstract Object countByDate(long updateTime, Continuation<? super Integer> continuation);
}
