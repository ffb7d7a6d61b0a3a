/*
 * Builds ListSyncDataWorker objects by pairing the Context and WorkerParameters given on each call
 * with a ListRepository drawn from a stored provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.list.ListRepository;

import javax.inject.Provider;

public final class ListSyncDataWorker_Factory {
  /**
   * The provider is a raw type, so get casts its result to ListRepository; a value of any other
   * type fails there with a ClassCastException.
   */
  private final Provider repositoryProvider;

  public ListSyncDataWorker_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ListSyncDataWorker_Factory create(Provider repositoryProvider) {
    return new ListSyncDataWorker_Factory(repositoryProvider);
  }

  public static ListSyncDataWorker newInstance(Context context, WorkerParameters workerParams,
      ListRepository repository) {
    return new ListSyncDataWorker(context, workerParams, repository);
  }

  public ListSyncDataWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (ListRepository) repositoryProvider.get());
  }
}
