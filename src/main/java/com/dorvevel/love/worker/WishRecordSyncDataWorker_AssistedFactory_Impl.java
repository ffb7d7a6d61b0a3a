/*
 * Adapts WishRecordSyncDataWorker_Factory to the WishRecordSyncDataWorker_AssistedFactory
 * interface, so a WishRecordSyncDataWorker can be built from just a Context and WorkerParameters
 * while the delegate supplies its repository. The static methods wrap one adapter in a Dagger
 * InstanceFactory, whose get() returns that same adapter on every call.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class WishRecordSyncDataWorker_AssistedFactory_Impl implements WishRecordSyncDataWorker_AssistedFactory {
  private final WishRecordSyncDataWorker_Factory delegateFactory;

  public WishRecordSyncDataWorker_AssistedFactory_Impl(
      WishRecordSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WishRecordSyncDataWorker create(Context context, WorkerParameters parameters) {
    // Every call produces a fresh worker, and the repository is taken from the delegate's provider
    // at the moment of the call, not when the adapter was built, so later changes behind that
    // provider show up here.
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider share one body. Each call builds a new Impl and wraps it in a
   * new InstanceFactory, so nothing is shared between calls.
   */
  public static Provider<WishRecordSyncDataWorker_AssistedFactory> create(
      WishRecordSyncDataWorker_Factory delegateFactory) {
    WishRecordSyncDataWorker_AssistedFactory_Impl impl = new WishRecordSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<WishRecordSyncDataWorker_AssistedFactory> createFactoryProvider(
      WishRecordSyncDataWorker_Factory delegateFactory) {
    WishRecordSyncDataWorker_AssistedFactory_Impl impl = new WishRecordSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
