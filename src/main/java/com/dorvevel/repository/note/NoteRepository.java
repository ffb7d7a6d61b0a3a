/*
 * Suspend-function contract for notes, covering sync, save, delete and lookup by id, plus paging
 * filtered by two long values.
 */
package com.dorvevel.repository.note;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.entity.NoteEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface NoteRepository {
  public abstract Object sync(Continuation<? super Unit> continuation);

  public abstract Object save(NoteEntity note, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object deleteById(String id, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object getById(String id, Continuation<? super NoteEntity> continuation);

  /**
   * Both filters are longs: noteType and updateTime.
   */
  public abstract PagingSource<Integer, NoteEntity> pagingSource(long noteType, long updateTime);
}
