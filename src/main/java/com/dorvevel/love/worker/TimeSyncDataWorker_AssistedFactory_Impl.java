/*
 * Adapts TimeSyncDataWorker_Factory to the TimeSyncDataWorker_AssistedFactory interface, so a
 * TimeSyncDataWorker can be built from just a Context and WorkerParameters while the delegate
 * supplies its repository. The static methods wrap one adapter in a Dagger InstanceFactory, whose
 * get() returns that same adapter on every call.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TimeSyncDataWorker_AssistedFactory_Impl implements TimeSyncDataWorker_AssistedFactory {
  private final TimeSyncDataWorker_Factory delegateFactory;

  public TimeSyncDataWorker_AssistedFactory_Impl(TimeSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TimeSyncDataWorker create(Context context, WorkerParameters parameters) {
    // Every call produces a fresh worker, and the repository is taken from the delegate's provider
    // at the moment of the call, not when the adapter was built.
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider have the same body. Each call builds a new Impl and a new InstanceFactory
   * around it.
   */
  public static Provider<TimeSyncDataWorker_AssistedFactory> create(
      TimeSyncDataWorker_Factory delegateFactory) {
    TimeSyncDataWorker_AssistedFactory_Impl impl = new TimeSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<TimeSyncDataWorker_AssistedFactory> createFactoryProvider(
      TimeSyncDataWorker_Factory delegateFactory) {
    TimeSyncDataWorker_AssistedFactory_Impl impl = new TimeSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
