/*
 * Builds WishRecordSyncDataWorker objects by pairing the Context and WorkerParameters given on
 * each call with a WishRecordRepository drawn from a stored provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.wish.WishRecordRepository;

import javax.inject.Provider;

public final class WishRecordSyncDataWorker_Factory {
  /**
   * The provider is a raw type, so get casts its result to WishRecordRepository; a value of any
   * other type fails there with a ClassCastException, not at construction.
   */
  private final Provider repositoryProvider;

  public WishRecordSyncDataWorker_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WishRecordSyncDataWorker_Factory create(
      Provider repositoryProvider) {
    return new WishRecordSyncDataWorker_Factory(repositoryProvider);
  }

  public static WishRecordSyncDataWorker newInstance(Context context, WorkerParameters workerParams,
      WishRecordRepository repository) {
    return new WishRecordSyncDataWorker(context, workerParams, repository);
  }

  public WishRecordSyncDataWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (WishRecordRepository) repositoryProvider.get());
  }
}
