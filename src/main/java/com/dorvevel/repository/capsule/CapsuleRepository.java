/*
 * Suspend-function contract for capsules: sync, save, delete, lookup by id, sending one capsule,
 * and a PagingSource for paged reads.
 */
package com.dorvevel.repository.capsule;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.entity.CapsuleEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface CapsuleRepository {
  /**
   * sync and pagingSource both take the same int isInLove argument, so a caller pairing them
   * should pass the same value to each.
   */
  public abstract Object sync(int isInLove, Continuation<? super Unit> continuation);

  public abstract Object save(CapsuleEntity capsule, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object deleteById(String id, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object getById(String id, Continuation<? super CapsuleEntity> continuation);

  /**
   * send identifies the capsule by id alone and resolves to a ViewResult with no payload.
   */
  public abstract Object send(String capsuleId, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * 分页数据源
   */
  public abstract PagingSource<Integer, CapsuleEntity> pagingSource(int isInLove);
}
