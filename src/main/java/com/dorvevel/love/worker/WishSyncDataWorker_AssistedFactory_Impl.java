package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts WishSyncDataWorker_Factory to the assisted-factory interface and keeps that one delegate
 * for its whole life.
 */
public final class WishSyncDataWorker_AssistedFactory_Impl implements WishSyncDataWorker_AssistedFactory {
  private final WishSyncDataWorker_Factory delegateFactory;

  public WishSyncDataWorker_AssistedFactory_Impl(WishSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WishSyncDataWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider have the same body. Each call builds a new Impl and a new b
   * around it.
   */
  public static a_2 create(
      WishSyncDataWorker_Factory delegateFactory) {
    WishSyncDataWorker_AssistedFactory_Impl impl = new WishSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }

  public static d createFactoryProvider(
      WishSyncDataWorker_Factory delegateFactory) {
    WishSyncDataWorker_AssistedFactory_Impl impl = new WishSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }
}
