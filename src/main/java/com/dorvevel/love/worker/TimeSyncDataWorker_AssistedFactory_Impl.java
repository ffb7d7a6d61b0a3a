package com.dorvevel.love.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k0.b;
import k0.d;

import l0.a_2;

/**
 * Adapts TimeSyncDataWorker_Factory to the assisted-factory interface and keeps that one delegate
 * for its whole life.
 */
public final class TimeSyncDataWorker_AssistedFactory_Impl implements TimeSyncDataWorker_AssistedFactory {
  private final TimeSyncDataWorker_Factory delegateFactory;

  public TimeSyncDataWorker_AssistedFactory_Impl(TimeSyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TimeSyncDataWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * create and createFactoryProvider have the same body. Each call builds a new Impl and a new b
   * around it.
   */
  public static a_2 create(
      TimeSyncDataWorker_Factory delegateFactory) {
    TimeSyncDataWorker_AssistedFactory_Impl impl = new TimeSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }

  public static d createFactoryProvider(
      TimeSyncDataWorker_Factory delegateFactory) {
    TimeSyncDataWorker_AssistedFactory_Impl impl = new TimeSyncDataWorker_AssistedFactory_Impl(delegateFactory);
    return new b(impl);
  }
}
