package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.release.ReleaseRepository;

import l0.a_2;

/**
 * Builds ReleaseSyncDataWorker. A ReleaseRepository is fetched from the provider on every get call
 * and is never cached here.
 */
public final class ReleaseSyncDataWorker_Factory {
  private final a_2 repositoryProvider;

  public ReleaseSyncDataWorker_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ReleaseSyncDataWorker_Factory create(
      a_2 repositoryProvider) {
    return new ReleaseSyncDataWorker_Factory(repositoryProvider);
  }

  public static ReleaseSyncDataWorker newInstance(Context context, WorkerParameters workerParams,
      ReleaseRepository repository) {
    return new ReleaseSyncDataWorker(context, workerParams, repository);
  }

  public ReleaseSyncDataWorker get(Context context, WorkerParameters workerParams) {
    // This cast is checked only at run time, so a provider yielding another type throws
    // ClassCastException.
    return newInstance(context, workerParams, (ReleaseRepository) repositoryProvider.get());
  }
}
