/*
 * Adapts NoteSyncDataWorker_Factory to the NoteSyncDataWorker_AssistedFactory interface, so a
 * NoteSyncDataWorker can be built from just a Context and WorkerParameters while the delegate
 * supplies its repository. The static methods wrap one adapter in a Dagger InstanceFactory, whose
 * get() returns that same adapter on every call.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class NoteSyncDataWorker_AssistedFactory_Impl implements NoteSyncDataWorker_AssistedFactory {
  private final NoteSyncDataWorker_Factory delegateFactory;

  public NoteSyncDataWorker_AssistedFactory_Impl(NoteSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoteSyncDataWorker create(Context context, WorkerParameters parameters) {
    // Every call produces a fresh worker, and the repository is taken from the delegate's provider
    // at the moment of the call, not when the adapter was built.
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider have the same body. Each call builds a new Impl and a new InstanceFactory
   * around it.
   */
  public static Provider<NoteSyncDataWorker_AssistedFactory> create(
      NoteSyncDataWorker_Factory delegateFactory) {
    NoteSyncDataWorker_AssistedFactory_Impl impl = new NoteSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<NoteSyncDataWorker_AssistedFactory> createFactoryProvider(
      NoteSyncDataWorker_Factory delegateFactory) {
    NoteSyncDataWorker_AssistedFactory_Impl impl = new NoteSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
