package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts ListSyncDataWorker_Factory to the assisted-factory interface and keeps that one delegate
 * for its whole life.
 */
public final class ListSyncDataWorker_AssistedFactory_Impl implements ListSyncDataWorker_AssistedFactory {
  private final ListSyncDataWorker_Factory delegateFactory;

  public ListSyncDataWorker_AssistedFactory_Impl(ListSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListSyncDataWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider have the same body. Each call builds a new Impl and a new b
   * around it.
   */
  public static a_2 create(
      ListSyncDataWorker_Factory delegateFactory) {
    ListSyncDataWorker_AssistedFactory_Impl impl = new ListSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }

  public static d createFactoryProvider(
      ListSyncDataWorker_Factory delegateFactory) {
    ListSyncDataWorker_AssistedFactory_Impl impl = new ListSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }
}
