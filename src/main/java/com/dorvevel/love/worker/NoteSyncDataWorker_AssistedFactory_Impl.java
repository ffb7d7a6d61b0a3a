package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts NoteSyncDataWorker_Factory to the assisted-factory interface and keeps that one delegate
 * for its whole life.
 */
public final class NoteSyncDataWorker_AssistedFactory_Impl implements NoteSyncDataWorker_AssistedFactory {
  private final NoteSyncDataWorker_Factory delegateFactory;

  public NoteSyncDataWorker_AssistedFactory_Impl(NoteSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoteSyncDataWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider have the same body. Each call builds a new Impl and a new b
   * around it.
   */
  public static a_2 create(
      NoteSyncDataWorker_Factory delegateFactory) {
    NoteSyncDataWorker_AssistedFactory_Impl impl = new NoteSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }

  public static d createFactoryProvider(
      NoteSyncDataWorker_Factory delegateFactory) {
    NoteSyncDataWorker_AssistedFactory_Impl impl = new NoteSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }
}
