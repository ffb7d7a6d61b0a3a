/*
 * Builds NoteSyncDataWorker objects by pairing the Context and WorkerParameters given on each call
 * with a NoteRepository drawn from a stored provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.note.NoteRepository;

import javax.inject.Provider;

public final class NoteSyncDataWorker_Factory {
  /**
   * The provider is a raw type, so get casts its result to NoteRepository; a value of any other
   * type fails there with a ClassCastException.
   */
  private final Provider repositoryProvider;

  public NoteSyncDataWorker_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static NoteSyncDataWorker_Factory create(Provider repositoryProvider) {
    return new NoteSyncDataWorker_Factory(repositoryProvider);
  }

  public static NoteSyncDataWorker newInstance(Context context, WorkerParameters workerParams,
      NoteRepository repository) {
    return new NoteSyncDataWorker(context, workerParams, repository);
  }

  public NoteSyncDataWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (NoteRepository) repositoryProvider.get());
  }
}
