/*
 * Adapts WishSyncDataWorker_Factory to the WishSyncDataWorker_AssistedFactory interface, so a
 * WishSyncDataWorker can be built from just a Context and WorkerParameters while the delegate
 * supplies its repository. The static methods wrap one adapter in a Dagger InstanceFactory, whose
 * get() returns that same adapter on every call.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class WishSyncDataWorker_AssistedFactory_Impl implements WishSyncDataWorker_AssistedFactory {
  private final WishSyncDataWorker_Factory delegateFactory;

  public WishSyncDataWorker_AssistedFactory_Impl(WishSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WishSyncDataWorker create(Context context, WorkerParameters parameters) {
    // Every call produces a fresh worker, and the repository is taken from the delegate's provider
    // at the moment of the call, not when the adapter was built.
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider have the same body. Each call builds a new Impl and a new InstanceFactory
   * around it.
   */
  public static Provider<WishSyncDataWorker_AssistedFactory> create(
      WishSyncDataWorker_Factory delegateFactory) {
    WishSyncDataWorker_AssistedFactory_Impl impl = new WishSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<WishSyncDataWorker_AssistedFactory> createFactoryProvider(
      WishSyncDataWorker_Factory delegateFactory) {
    WishSyncDataWorker_AssistedFactory_Impl impl = new WishSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
