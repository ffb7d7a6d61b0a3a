/*
 * Builds TimeSyncDataWorker objects by pairing the Context and WorkerParameters given on each call
 * with a TimeRepository drawn from a stored provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.time.TimeRepository;

import javax.inject.Provider;

public final class TimeSyncDataWorker_Factory {
  /**
   * The provider is a raw type, so get casts its result to TimeRepository; a value of any other
   * type fails there with a ClassCastException.
   */
  private final Provider repositoryProvider;

  public TimeSyncDataWorker_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TimeSyncDataWorker_Factory create(Provider repositoryProvider) {
    return new TimeSyncDataWorker_Factory(repositoryProvider);
  }

  public static TimeSyncDataWorker newInstance(Context context, WorkerParameters workerParams,
      TimeRepository repository) {
    return new TimeSyncDataWorker(context, workerParams, repository);
  }

  public TimeSyncDataWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (TimeRepository) repositoryProvider.get());
  }
}
