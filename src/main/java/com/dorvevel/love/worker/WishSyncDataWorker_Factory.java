package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dorvevel.repository.wish.WishRepository;

import l0.a_2;

/**
 * Builds WishSyncDataWorker. A WishRepository is fetched from the provider on every get call and
 * is never cached here.
 */
public final class WishSyncDataWorker_Factory {
  private final a_2 wishRepositoryProvider;

  public WishSyncDataWorker_Factory(a_2 wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  public static WishSyncDataWorker_Factory create(
      a_2 wishRepositoryProvider) {
    return new WishSyncDataWorker_Factory(wishRepositoryProvider);
  }

  public static WishSyncDataWorker newInstance(Context context, WorkerParameters workerParams,
      WishRepository wishRepository) {
    return new WishSyncDataWorker(context, workerParams, wishRepository);
  }

  public WishSyncDataWorker get(Context context, WorkerParameters workerParams) {
    // This cast is checked only at run time, so a provider yielding another type throws
    // ClassCastException.
    return newInstance(context, workerParams, (WishRepository) wishRepositoryProvider.get());
  }
}
