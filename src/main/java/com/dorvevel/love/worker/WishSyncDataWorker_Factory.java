/*
 * Builds WishSyncDataWorker objects by pairing the Context and WorkerParameters given on each call
 * with a WishRepository drawn from a stored provider.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.wish.WishRepository;

import javax.inject.Provider;

public final class WishSyncDataWorker_Factory {
  /**
   * The provider is a raw type, so get casts its result to WishRepository; a value of any other
   * type fails there with a ClassCastException, not at construction.
   */
  private final Provider wishRepositoryProvider;

  public WishSyncDataWorker_Factory(Provider wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  public static WishSyncDataWorker_Factory create(
      Provider wishRepositoryProvider) {
    return new WishSyncDataWorker_Factory(wishRepositoryProvider);
  }

  public static WishSyncDataWorker newInstance(Context context, WorkerParameters workerParams,
      WishRepository wishRepository) {
    return new WishSyncDataWorker(context, workerParams, wishRepository);
  }

  public WishSyncDataWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (WishRepository) wishRepositoryProvider.get());
  }
}
