/*
 * Builds ReleaseSyncDataWorker objects by pairing the Context and WorkerParameters given on each
 * call with a ReleaseRepository drawn from a stored provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.release.ReleaseRepository;

import javax.inject.Provider;

public final class ReleaseSyncDataWorker_Factory {
  /**
   * The provider is a raw type, so get casts its result to ReleaseRepository; a value of any other
   * type fails there with a ClassCastException, not at construction.
   */
  private final Provider repositoryProvider;

  public ReleaseSyncDataWorker_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ReleaseSyncDataWorker_Factory create(
      Provider repositoryProvider) {
    return new ReleaseSyncDataWorker_Factory(repositoryProvider);
  }

  public static ReleaseSyncDataWorker newInstance(Context context, WorkerParameters workerParams,
      ReleaseRepository repository) {
    return new ReleaseSyncDataWorker(context, workerParams, repository);
  }

  public ReleaseSyncDataWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (ReleaseRepository) repositoryProvider.get());
  }
}
