/*
 * Adapts ReleaseSyncDataWorker_Factory to the ReleaseSyncDataWorker_AssistedFactory interface, so
 * a ReleaseSyncDataWorker can be built from just a Context and WorkerParameters while the delegate
 * supplies its repository. The static methods wrap one adapter in a Dagger InstanceFactory, whose
 * get() returns that same adapter on every call.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ReleaseSyncDataWorker_AssistedFactory_Impl implements ReleaseSyncDataWorker_AssistedFactory {
  private final ReleaseSyncDataWorker_Factory delegateFactory;

  public ReleaseSyncDataWorker_AssistedFactory_Impl(ReleaseSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReleaseSyncDataWorker create(Context context, WorkerParameters parameters) {
    // Every call produces a fresh worker, and the repository is taken from the delegate's provider
    // at the moment of the call, not when the adapter was built.
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider share one body. Each call builds a new Impl and wraps it in a
   * new InstanceFactory.
   */
  public static Provider<ReleaseSyncDataWorker_AssistedFactory> create(
      ReleaseSyncDataWorker_Factory delegateFactory) {
    ReleaseSyncDataWorker_AssistedFactory_Impl impl = new ReleaseSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<ReleaseSyncDataWorker_AssistedFactory> createFactoryProvider(
      ReleaseSyncDataWorker_Factory delegateFactory) {
    ReleaseSyncDataWorker_AssistedFactory_Impl impl = new ReleaseSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
