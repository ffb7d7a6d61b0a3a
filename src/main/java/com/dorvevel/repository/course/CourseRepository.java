/*
 * Suspend-function contract for courses and their chapters, offering sync, remote fetches, lookups
 * by id, paging sources and a count.
 */
package com.dorvevel.repository.course;

import androidx.paging.PagingSource;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.entity.CourseChapterEntity;
import com.dorvevel.data.entity.CourseEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface CourseRepository {
  public abstract Object sync(Continuation<? super Unit> continuation);

  /**
   * course and chapter resolve only to ViewResult of Unit, so they hand back no course data.
   * Callers read entities through getById, getChapterById or the paging sources.
   */
  public abstract Object course(String id, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object chapter(String courseId, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object getById(String id, Continuation<? super CourseEntity> continuation);

  public abstract Object getChapterById(String id, Continuation<? super CourseChapterEntity> continuation);

  public abstract PagingSource<Integer, CourseEntity> pagingSource();

  public abstract PagingSource<Integer, CourseChapterEntity> pagingChapterSource(String courseId);

  /**
   * syncChapter takes no course id, unlike chapter and pagingChapterSource.
   */
  public abstract Object syncChapter(Continuation<? super Unit> continuation);

  /**
   * The count filter isUsed is passed as a String, not a boolean or int.
   */
  public abstract Object count(String isUsed, Continuation<? super Integer> continuation);
}
