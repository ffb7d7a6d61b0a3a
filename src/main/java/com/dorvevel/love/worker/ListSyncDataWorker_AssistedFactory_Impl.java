/*
 * Adapts ListSyncDataWorker_Factory to the ListSyncDataWorker_AssistedFactory interface, so a
 * ListSyncDataWorker can be built from just a Context and WorkerParameters while the delegate
 * supplies its repository. The static methods wrap one adapter in a Dagger InstanceFactory, whose
 * get() returns that same adapter on every call.
 */
package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ListSyncDataWorker_AssistedFactory_Impl implements ListSyncDataWorker_AssistedFactory {
  private final ListSyncDataWorker_Factory delegateFactory;

  public ListSyncDataWorker_AssistedFactory_Impl(ListSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListSyncDataWorker create(Context context, WorkerParameters parameters) {
    // Every call produces a fresh worker, and the repository is taken from the delegate's provider
    // at the moment of the call, not when the adapter was built.
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider have the same body. Each call builds a new Impl and a new InstanceFactory
   * around it.
   */
  public static Provider<ListSyncDataWorker_AssistedFactory> create(
      ListSyncDataWorker_Factory delegateFactory) {
    ListSyncDataWorker_AssistedFactory_Impl impl = new ListSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<ListSyncDataWorker_AssistedFactory> createFactoryProvider(
      ListSyncDataWorker_Factory delegateFactory) {
    ListSyncDataWorker_AssistedFactory_Impl impl = new ListSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
